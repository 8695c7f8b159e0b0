/*
 * Renders heading nodes of levels 1 to 6 as bold text at a level-dependent absolute size. It
 * reuses CmsBlockRenderer and overrides only the wrap step, which styles the whole built block.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.ixtafen.weeronline.data.cms.CmsRichHeading
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor

class CmsHeadingRenderer(processor: CmsProcessor<CharSequence>) :
    CmsBlockRenderer(processor) {
    /**
     * Text sizes in dp, indexed by level minus one, so level 1 gives 20 and level 6 gives 10.
     */
    private val sizeMap: List<Int> =
        listOf(20, 18, 16, 14, 12, 10)

    override fun canRender(
        context: CmsContext,
        node: CmsRichNode
    ): Boolean {
        // The 1..6 check keeps level - 1 inside sizeMap's six entries, so wrap never indexes out
        // of range.
        return node is CmsRichHeading && node.level in 1..6
    }

    override fun wrap(
        node: CmsRichNode,
        builder: SpannableStringBuilder
    ): SpannableStringBuilder {
        // The cast holds only when canRender has already accepted this node.
        val heading = node as CmsRichHeading
        builder.setSpan(
            AbsoluteSizeSpan(sizeMap[heading.level - 1], true),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }
}
