/*
 * Unordered list block that passes its JSON "content" nodes and the marker "*" to CmsRichList.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichUnorderedList(
    @Json(name = "content")
    content: List<CmsRichNode> = LinkedList()
) : CmsRichList(content, "*")
