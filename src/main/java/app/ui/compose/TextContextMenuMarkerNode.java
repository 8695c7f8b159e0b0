/*
 * Stateless modifier node that reports TraverseKey.INSTANCE from G, the same key that
 * ContextMenuDataNode reports.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import b1.J0_2;

public final class TextContextMenuMarkerNode extends Modifier.c_2 implements J0_2 {
    @Override
    public final Object G() {
        return TraverseKey.INSTANCE;
    }
}
