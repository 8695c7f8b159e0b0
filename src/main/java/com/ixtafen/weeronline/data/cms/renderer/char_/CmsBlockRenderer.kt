package com.ixtafen.weeronline.data.cms.renderer.char_

import android.text.SpannableStringBuilder
import com.ixtafen.weeronline.data.cms.CmsRichBlock
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.CmsRichParagraph
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.renderer.CmsRenderer

/**
 * Renders any block as the text of its children in order; a paragraph ends with a newline.
 * Subclasses style the result through decorate (which sees the context) and wrap.
 */
open class CmsBlockRenderer(processor: CmsProcessor<CharSequence>) : CmsRenderer<CharSequence>(processor) {

    override fun canRender(context: CmsContext, node: CmsRichNode): Boolean = node is CmsRichBlock

    override fun render(context: CmsContext, node: CmsRichNode): CharSequence {
        val builder = SpannableStringBuilder()
        // Children that no renderer accepts are left out.
        (node as CmsRichBlock).content.forEach { child ->
            processor.process(context, child)?.let { builder.append(it) }
        }
        if (node is CmsRichParagraph) builder.append("\n")
        // Empty text gets no spans: EXCLUSIVE_EXCLUSIVE spans cannot be empty.
        if (builder.isEmpty()) return builder
        return wrap(node, decorate(context, node, builder))
    }

    open fun decorate(context: CmsContext, node: CmsRichNode, builder: SpannableStringBuilder): SpannableStringBuilder = builder

    open fun wrap(node: CmsRichNode, builder: SpannableStringBuilder): SpannableStringBuilder = builder
}
