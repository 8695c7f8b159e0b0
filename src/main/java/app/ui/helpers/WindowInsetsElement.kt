/*
 * Creates an InsetsNode holding the given insets, and on update overwrites the node's insets
 * whether or not they changed. Equality compares the insets value.
 */
package app.ui.helpers

class WindowInsetsElement(val insets: androidx.compose.ui.c_2.b_2) :
    b1.U_2<InsetsNode>() {

    override fun a(): InsetsNode {
        val node = InsetsNode()
        node.insets = insets
        return node
    }

    override fun b(
        node: InsetsNode,
    ) {
        node.insets = insets
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? WindowInsetsElement ?: return false
        return insets == otherElement.insets
    }

    override fun hashCode(): Int = insets.a.hashCode()
}
