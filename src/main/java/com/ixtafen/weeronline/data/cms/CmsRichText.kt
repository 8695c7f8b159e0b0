/*
 * Leaf text node mapping JSON "value" to text and "marks" to a list that defaults to empty.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

class CmsRichText(
    @Json(name = "value")
    val text: String?,
    @Json(name = "marks")
    val marks: List<CmsRichMark> = emptyList()
) : CmsRichNode() {
    /**
     * Marks are compared element by element in order, so the same marks in a different order are
     * unequal.
     */
    override fun equals(other: Any?) = when {
        other == null -> false
        other !is CmsRichText -> false
        else -> this.text == other.text && marks.toTypedArray().contentEquals(other.marks.toTypedArray())
    }

    override fun hashCode(): Int {
        return text.hashCode() + marks.hashCode()
    }
}
