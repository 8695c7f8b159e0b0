/*
 * An inline embedded node that reuses the hyperlink fields: node type, children and data.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichEmbeddedInline(
    @Json(name = "nodeType") nodeType: String,
    @Json(name = "content") content: List<CmsRichNode> = LinkedList(),
    data: CmsField?
) : CmsRichHyperlink(nodeType, content, data)
