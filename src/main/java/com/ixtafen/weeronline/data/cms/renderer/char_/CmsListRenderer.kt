package com.ixtafen.weeronline.data.cms.renderer.char_

import android.text.SpannableStringBuilder
import com.ixtafen.weeronline.data.cms.CmsRichList
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.renderer.CmsRenderer
import com.ixtafen.weeronline.data.cms.renderer.listdecorator.Decorator

/**
 * Renders a list item by item, each prefixed by the decorator whose symbol is the list's
 * decoration ("*" bullets, "1" numbers from 1); a list with no matching decorator gets no prefix.
 */
class CmsListRenderer(
    processor: CmsProcessor<CharSequence>,
    private val decorators: List<Decorator>
) : CmsRenderer<CharSequence>(processor) {

    override fun canRender(context: CmsContext, node: CmsRichNode): Boolean = node is CmsRichList

    override fun render(context: CmsContext, node: CmsRichNode): CharSequence {
        val list = node as CmsRichList
        val decorator = decorators.firstOrNull { it.symbol == list.decoration.toString() } ?: Decorator()
        val builder = SpannableStringBuilder()
        list.content.forEachIndexed { index, item ->
            builder.append(decorator.decorate(index + 1))
            processor.process(context, item)?.let { builder.append(it) }
        }
        return builder
    }
}
