/*
 * Fills a CharSequence-producing CmsProcessor with renderers for rich CMS nodes: horizontal rules,
 * text, headings, lists, hyperlinks, quotes and plain blocks. Each renderer is built with the same
 * processor it is registered on. The heading, hyperlink and quote renderers extend
 * CmsBlockRenderer.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.renderer.listdecorator.BulletDecorator
import com.ixtafen.weeronline.data.cms.renderer.listdecorator.Decorator
import com.ixtafen.weeronline.data.cms.renderer.listdecorator.NumbersDecorator

object CharSequenceRendererProvider {
    fun provide(processor: CmsProcessor<CharSequence>) {
        processor.addRenderer(
            CmsHorizontalRuleRenderer(
                processor
            )
        )
        processor.addRenderer(
            CmsTextRenderer(
                processor
            )
        )
        processor.addRenderer(
            CmsHeadingRenderer(
                processor
            )
        )
        // Only the list renderer gets decorators: one bullet style and one numbering style, passed
        // in that order.
        processor.addRenderer(
            CmsListRenderer(
                processor,
                listOf<Decorator>(BulletDecorator(), NumbersDecorator())
            )
        )
        processor.addRenderer(
            CmsHyperlinkRenderer(
                processor
            )
        )
        processor.addRenderer(
            CmsQuoteRenderer(
                processor
            )
        )
        processor.addRenderer(
            CmsBlockRenderer(
                processor
            )
        )
    }
}
