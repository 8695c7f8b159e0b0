/*
 * The root node of a rich-text tree; it holds only child nodes.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichDocument(
    @Json(name = "content") content: List<CmsRichNode> = LinkedList()
) : CmsRichBlock(content)
