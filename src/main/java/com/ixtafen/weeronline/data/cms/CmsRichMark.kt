/*
 * Text marks: four fixed kinds, plus a custom kind that keeps the raw type string.
 */
package com.ixtafen.weeronline.data.cms

sealed class CmsRichMark {
    object CmsRichMarkBold : CmsRichMark()
    object CmsRichMarkItalic : CmsRichMark()
    object CmsRichMarkUnderline : CmsRichMark()
    object CmsRichMarkCode : CmsRichMark()
    data class CmsRichMarkCustom constructor(val type: String) : CmsRichMark()
}
