/*
 * Supplies a Compose modifier element whose node gets a mode and an enabled flag; since the only
 * public constructor fixes them at DispatchQueue.Max and true, every instance compares equal and
 * has the same hash, and create and update always write those two values.
 */
package app.ui.helpers

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element creating a [SizeModifierNode] with [DispatchQueue.Max] and enabled set.
 */
internal class SizeModifierElement private constructor(
    @JvmField val mode: DispatchQueue,
    @JvmField val enabled: Boolean
) :
    ModifierNodeElement<SizeModifierNode>() {
    /**
     * The argument is not stored; it only selects this constructor.
     */
    constructor(unused: app.core.B0_2.a) : this(DispatchQueue.Max, true)

    override fun create(): SizeModifierNode {
        val node = SizeModifierNode()
        node.mode = this.mode
        node.enabled = this.enabled
        return node
    }

    override fun update(node: SizeModifierNode) {
        node.mode = this.mode
        node.enabled = this.enabled
    }

    override fun equals(target: Any?): Boolean {
        if (this === target) {
            return true
        } else {
            if (target !is SizeModifierElement) {
                return false
            } else {
                return mode == target.mode && enabled == target.enabled
            }
        }
    }

    override fun hashCode():
            Int {
        return (mode.hashCode() * 31)
            .plus(enabled.hashCode())
    }
}
