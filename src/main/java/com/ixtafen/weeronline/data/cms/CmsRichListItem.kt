/*
 * One entry of a rich-text list, holding its child nodes.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichListItem(
    @Json(name = "content") content: List<CmsRichNode> = LinkedList()
) : CmsRichBlock(content)
