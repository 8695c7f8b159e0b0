/*
 * Wraps an Insets value for an InsetsPaddingNode: a() builds the node from it, and b() pushes a
 * changed value into an existing node.
 */
package app.ui.helpers

internal class InsetsPaddingElement(
    private val insets: Insets,
    inspectorInfo: app.core.B0_2.a,
) : b1.U_2<InsetsPaddingNode>() {
    override fun a(): InsetsPaddingNode = InsetsPaddingNode(insets)

    override fun b(
        node: InsetsPaddingNode,
    ) {
        // Equal insets are skipped, so an update with the same value never calls invalidateInsets.
        if (insets != node.insets) {
            node.insets = insets
            node.invalidateInsets()
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is InsetsPaddingElement && other.insets == insets

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
