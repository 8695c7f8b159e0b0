/*
 * A link node that carries its node type and a data field on top of its children.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

open class CmsRichHyperlink constructor(
    @param:Json(name = "nodeType") @property:Json(name = "nodeType") val nodeType: String,
    @Json(name = "content") content: List<CmsRichNode> = LinkedList(),
    @param:Json(name = "data") @property:Json(name = "data") var data: CmsField?
) : CmsRichBlock(content) {

    override fun equals(other: Any?): Boolean {
        // The children are checked first. The node type is not compared, so only content and data
        // decide equality.
        if (!super.equals(other)) return false
        if (other !is CmsRichHyperlink) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        // A null data hashes to 0 through Kotlin's nullable hashCode.
        return super.hashCode() + data.hashCode()
    }
}
