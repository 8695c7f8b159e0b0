/*
 * Renders plain text nodes, turning each mark into a span that covers the whole text. Underline,
 * bold, italic, code and custom marks map to underline, bold or italic style, a monospace
 * appearance and a fixed background colour. A mark of any other kind adds nothing.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import com.ixtafen.weeronline.data.cms.CmsRichMark
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.CmsRichText
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.renderer.CmsRenderer

class CmsTextRenderer(processor: CmsProcessor<CharSequence>) :
    CmsRenderer<CharSequence>(
        processor
    ) {
    /**
     * Each mark is checked with separate ifs, so text with both bold and italic carries two
     * StyleSpans and shows bold italic. A repeated mark adds the same span twice, and an empty
     * mark list returns the text unstyled.
     */
    override fun render(
        context: CmsContext,
        node: CmsRichNode
    ): CharSequence {
        // The cast holds only when canRender has already accepted this node.
        val textNode = node as CmsRichText
        val spannableString = SpannableStringBuilder(textNode.text)
        textNode.marks.forEach {
            if (it is CmsRichMark.CmsRichMarkUnderline) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (it is CmsRichMark.CmsRichMarkBold) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (it is CmsRichMark.CmsRichMarkItalic) {
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (it is CmsRichMark.CmsRichMarkCode) {
                // Only the font family changes: size 0 and null colours leave the surrounding size
                // and colours in place.
                spannableString.setSpan(
                    TextAppearanceSpan("monospace", Typeface.NORMAL, 0, null, null),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Every custom mark gets the same colour, whatever its own data holds.
            if (it is CmsRichMark.CmsRichMarkCustom) {
                spannableString.setSpan(
                    BackgroundColorSpan(-0x7f000100),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    override fun canRender(
        context: CmsContext,
        node: CmsRichNode
    ): Boolean {
        return node is CmsRichText
    }
}
