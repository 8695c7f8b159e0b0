/*
 * Quote block holding child nodes from the JSON "content" array, an empty LinkedList by default.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichQuote(
    @Json(name = "content")
    content: List<CmsRichNode> = LinkedList()
) : CmsRichBlock(content)
