/*
 * Renders a horizontal rule as a fixed run of spaces ending in a newline, struck through so that
 * the strike line draws the rule. The node's content is ignored.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import com.ixtafen.weeronline.data.cms.CmsRichHorizontalRule
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.renderer.CmsRenderer

class CmsHorizontalRuleRenderer(processor: CmsProcessor<CharSequence>) :
    CmsRenderer<CharSequence>(
        processor
    ) {
    override fun render(
        context: CmsContext,
        node: CmsRichNode
    ): CharSequence {
        // The rule's length comes from the number of spaces and the current font, not from the
        // view width; the newline ends the line after it.
        val spannableString = SpannableStringBuilder("                                            \n")
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun canRender(
        context: CmsContext,
        node: CmsRichNode
    ): Boolean {
        return node is CmsRichHorizontalRule
    }
}
