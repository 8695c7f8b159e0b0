/*
 * Describes a key-input modifier by its two optional handlers. create builds a fresh KeyInputNode
 * that carries them, and update copies them onto an existing node. Equality and hashing depend
 * only on those two handler references, so a newly created lambda makes an element unequal to the
 * previous one, even when the code is the same.
 */
package key

import node.ModifierNodeElement

internal class KeyEventElement(
    @JvmField val keyHandler: ((KeyEvent) -> Boolean)?,
    @JvmField val previewKeyHandler: ((KeyEvent) -> Boolean)?,
) : ModifierNodeElement<KeyInputNode>() {
    override fun create(): KeyInputNode {
        val node = KeyInputNode(0)
        node.keyHandler = keyHandler
        node.previewKeyHandler = previewKeyHandler
        return node
    }

    override fun update(node: KeyInputNode) {
        node.keyHandler = keyHandler
        node.previewKeyHandler = previewKeyHandler
    }

    // Handlers are compared by identity, not by equals().
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyEventElement) {
            return false
        }
        if (keyHandler !== other.keyHandler) {
            return false
        }
        return previewKeyHandler === other.previewKeyHandler
    }

    /**
     * A null handler counts as 0. For example, with both handlers null the hash is 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        val first = (keyHandler?.hashCode() ?: 0) * 31
        return first + (previewKeyHandler?.hashCode() ?: 0)
    }
}
