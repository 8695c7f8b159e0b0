/*
 * Modifier node that holds a ContextMenuCallbacks value and reports TraverseKey.INSTANCE from G.
 * TraverseKeyHandler reads callbacks from nodes of this type.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import b1.J0_2;

public final class ContextMenuDataNode extends Modifier.c_2 implements J0_2 {

    public ContextMenuCallbacks callbacks;

    // Not meant to be called; always throws
    public ContextMenuDataNode() {
        throw null;
    }

    @Override
    public final Object G() {
        return TraverseKey.INSTANCE;
    }

    public ContextMenuDataNode(int i) {}
}
