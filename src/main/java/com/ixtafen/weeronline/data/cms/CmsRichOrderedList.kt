/*
 * An ordered list node; its decoration is fixed to "1".
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.LinkedList

class CmsRichOrderedList(
    @Json(name = "content") content: List<CmsRichNode> = LinkedList()
) : CmsRichList(content, "1")
