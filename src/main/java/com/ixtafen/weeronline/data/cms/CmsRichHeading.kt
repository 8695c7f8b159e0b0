package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

/**
 * One class serves heading-1 to heading-6. A node type with no trailing number gives level 0.
 */
class CmsRichHeading(
    @param:Json(name = "nodeType") @property:Json(name = "nodeType") private val nodeType: String,
    @Json(name = "content") content: List<CmsRichNode> = LinkedList(),
) : CmsRichBlock(content) {

    // Level taken from the number after the last dash of the node type, e.g. "heading-3" -> 3
    val level = nodeType.split("-").last().toIntOrNull() ?: 0
}
