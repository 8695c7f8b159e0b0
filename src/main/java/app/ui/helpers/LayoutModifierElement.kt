/*
 * Describes a Compose layout modifier: create and update copy source, flag and measure onto the
 * node, while equals and hashCode use source by identity, flag and data, so data stands in for
 * measure when two elements are compared.
 */
package app.ui.helpers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Element creating a [LayoutModifierNode_]; equality ignores [measure].
 */
internal class LayoutModifierElement(
    @JvmField val source: LayoutSource,
    @JvmField val flag: Boolean,
    @JvmField val measure: Function2<IntSize, LayoutDirection, IntOffset>,
    @JvmField val data: Any
) :
    ModifierNodeElement<LayoutModifierNode_>() {
    override fun create(): LayoutModifierNode_ {
        val node = LayoutModifierNode_(0)
        node.source = this.source
        node.flag = this.flag
        node.measure = this.measure
        return node
    }

    /**
     * data is never copied to the node; it only affects equality and hashing.
     */
    override fun update(node: LayoutModifierNode_) {
        node.source = this.source
        node.flag = this.flag
        node.measure = this.measure
    }

    override fun equals(target: Any?): Boolean {
        if (this === target) {
            return true
        }
        if (target == null) {
            return false
        }
        if (LayoutModifierElement::class.java != target.javaClass) {
            return false
        }
        val other = target as LayoutModifierElement
        // Reference comparison: two distinct sources with equal values make the elements differ.
        if (source !== other.source) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode():
            Int {
        val sourceAndFlag = A.Q0_2.d(source.hashCode() * 31, 31, flag)
        // Adds data's hash to a value built from source's hash and flag; measure is left out to
        // match equals.
        return data.hashCode() + sourceAndFlag
    }
}
