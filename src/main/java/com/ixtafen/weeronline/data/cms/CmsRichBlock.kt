/*
 * Base for rich-text nodes that hold an ordered list of child nodes and compare by those children.
 */
package com.ixtafen.weeronline.data.cms

open class CmsRichBlock(val content: List<CmsRichNode>) : CmsRichNode() {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is CmsRichBlock) return false
        if (content.size != other.content.size) return false
        // Children are compared pairwise in order with their own equals. Any two CmsRichBlock
        // instances with equal children match here unless a subclass adds checks.
        return content.toTypedArray() contentEquals other.content.toTypedArray()
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
