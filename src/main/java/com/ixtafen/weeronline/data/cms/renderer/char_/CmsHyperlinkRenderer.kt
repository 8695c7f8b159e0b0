/*
 * Turns hyperlink nodes into clickable text by adding a URLSpan over the block built by
 * CmsBlockRenderer. canRender accepts only links whose data is CmsData with map fields holding a
 * uri or slug key. decorate then picks the target: news entries link by slug, and everything else
 * links by uri.
 */
package com.ixtafen.weeronline.data.cms.renderer.char_

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import com.ixtafen.weeronline.data.cms.CmsData
import com.ixtafen.weeronline.data.cms.CmsFieldPrimitive
import com.ixtafen.weeronline.data.cms.CmsMapField
import com.ixtafen.weeronline.data.cms.CmsRichHyperlink
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor

open class CmsHyperlinkRenderer(processor: CmsProcessor<CharSequence>) :
    CmsBlockRenderer(processor) {
    override fun canRender(
        context: CmsContext,
        node: CmsRichNode
    ): Boolean {
        if (node !is CmsRichHyperlink) return false
        val field = (node.data as? CmsData)?.fields as? CmsMapField
        // A key counts here even if its value is not a primitive string, in which case decorate
        // adds no span.
        return field?.containsKey("uri") == true || field?.containsKey("slug") == true
    }

    override fun decorate(context: CmsContext, node: CmsRichNode, builder: SpannableStringBuilder): SpannableStringBuilder {
        (node as CmsRichHyperlink)
        (node.data as? CmsData)?.let { data ->
            (data.fields as? CmsMapField)?.also { map ->
                if (data.type == "news" && map["slug"] is CmsFieldPrimitive) {
                    // News nodes with a primitive slug link to the fixed news base address
                    // followed by the slug. A node of another type that has only a slug passes
                    // canRender but ends up with no link.
                    builder.setSpan(
                        URLSpan("https://www.weather-site.example/nieuws/" + (map["slug"] as CmsFieldPrimitive).value as? String),
                        0,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (map["uri"] is CmsFieldPrimitive) {
                    ((map["uri"] as CmsFieldPrimitive).value as? String)?.let { uri ->
                        builder.setSpan(
                            URLSpan(uri),
                            0,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        return builder
    }
}
