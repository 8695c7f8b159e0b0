/*
 * Wraps the content lambda in a new ContextMenuElement, passes it to the given modifier's M method
 * and returns what that yields.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import liveblog.ui.LiveBlogLambda;

public final class ContextMenuAreaKt {
    public static final Modifier withContextMenu(Modifier modifier, LiveBlogLambda content) {
        return modifier.M(new ContextMenuElement(content));
    }
}
