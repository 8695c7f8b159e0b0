/*
 * Function applied to one node carrying TraverseKey. A ContextMenuDataNode has its callbacks
 * passed to $onMenuData. A TextContextMenuMarkerNode calls $onOtherNode with null. Any other node
 * type throws IllegalStateException.
 */
package app.ui.compose;

import b1.J0_2;

import kotlin.jvm.functions.Function1;

public final class TraverseKeyHandler implements Function1 {
    public final ViewCallbacks $onMenuData;
    public final ContextMenuDismissCallback $onOtherNode;

    public TraverseKeyHandler(ViewCallbacks viewCallbacks, ContextMenuDismissCallback contextMenuDismissCallback) {
        this.$onMenuData = viewCallbacks;
        this.$onOtherNode = contextMenuDismissCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        J0_2 node = (J0_2) obj;
        if (node instanceof ContextMenuDataNode) {
            this.$onMenuData.invoke(((ContextMenuDataNode) node).callbacks);
        } else {
            if (!(node instanceof TextContextMenuMarkerNode)) {
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
            ((TextContextMenuMarkerNode) node).getClass();
            this.$onOtherNode.invoke(null);
        }
        // Boolean.TRUE is returned for both accepted node types, while the third case exits by
        // exception instead.
        return Boolean.TRUE;
    }
}
