/*
 * Renders quote nodes by letting CmsBlockRenderer build the block, then marking all of it with a
 * QuoteSpan.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.QuoteSpan
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.CmsRichQuote
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor

class CmsQuoteRenderer(processor: CmsProcessor<CharSequence>) :
    CmsBlockRenderer(
        processor
    ) {
    override fun canRender(
        context: CmsContext,
        node: CmsRichNode
    ): Boolean {
        return node is CmsRichQuote
    }

    override fun decorate(
        context: CmsContext,
        node: CmsRichNode,
        builder: SpannableStringBuilder
    ): SpannableStringBuilder {
        // Exclusive bounds mean that text inserted later at either end of the builder falls
        // outside the quote span.
        builder.setSpan(QuoteSpan(), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }
}
