/*
 * A list block whose items are its children. A decoration string is stored with it.
 */
package com.ixtafen.weeronline.data.cms

import java.util.LinkedList

open class CmsRichList(content: List<CmsRichNode> = LinkedList(), val decoration: CharSequence) :
    CmsRichBlock(content) {

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is CmsRichList) return false
        // Both sides must also have equal decorations, compared with the CharSequence's own
        // equals.
        return decoration == other.decoration
    }

    override fun hashCode(): Int {
        return content.hashCode() + decoration.hashCode()
    }
}
