/*
 * Builds a ModifierElement from the given state and returns it directly as the modifier.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import d0.j0_2;

public final class ContextMenuModifiersKt {
    public static final Modifier contextMenuModifier(j0_2 state) {
        return new ModifierElement(state);
    }
}
