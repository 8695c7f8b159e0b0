/*
 * A block-level embedded node that keeps its node type, its children and an attached data field.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichEmbeddedBlock(
    @Json(name = "nodeType") nodeType: String,
    @Json(name = "content") content: List<CmsRichNode> = LinkedList(),
    @Json(name = "data") data: CmsField?
) : CmsRichHyperlink(nodeType, content, data)
