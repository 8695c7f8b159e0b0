/*
 * Turns a rich-text document into a flat list of CmsContent items, with at most one item for each
 * top-level child, kept in document order. render sorts each child three ways: embedded blocks
 * become image, video, bookmark, widget or linked-image items depending on the type of their
 * fields; blocks holding a hyperlink of a known embed type become that embed; everything else goes
 * to text through cmsTextProcessor. The two companion searches share the SPECIAL_HYPERLINK test:
 * one picks the branch and the other fetches the link. Children that map to null are dropped from
 * the result.
 */
package com.ixtafen.weeronline.data.cms.renderer

import com.ixtafen.weeronline.data.cms.CmsAsset
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.cms.CmsData
import com.ixtafen.weeronline.data.cms.CmsField
import com.ixtafen.weeronline.data.cms.CmsFieldPrimitive
import com.ixtafen.weeronline.data.cms.CmsImageWithLinkField
import com.ixtafen.weeronline.data.cms.CmsListField
import com.ixtafen.weeronline.data.cms.CmsMapField
import com.ixtafen.weeronline.data.cms.CmsRichBlock
import com.ixtafen.weeronline.data.cms.CmsRichDocument
import com.ixtafen.weeronline.data.cms.CmsRichEmbeddedBlock
import com.ixtafen.weeronline.data.cms.CmsRichHyperlink
import com.ixtafen.weeronline.data.cms.CmsRichNode
import com.ixtafen.weeronline.data.cms.CmsWidgetField
import com.ixtafen.weeronline.data.cms.CmsWidgetType
import com.ixtafen.weeronline.data.cms.toCmsLabels
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson

/**
 * Transforms a CmsRichDocument into a List of CmsContent
 */
class CmsDocumentRenderer(
    processor: CmsProcessor<List<CmsContent>>,
    private val cmsTextProcessor: CmsProcessor<CharSequence> = CmsProcessor.createCharSequenceProcessor()
) : CmsRenderer<List<CmsContent>>(processor) {

    companion object {
        private const val YOUTUBE = "youtube"
        private const val TWITTER = "twitter"
        private const val INSTAGRAM = "instagram"
        private const val VIMEO = "vimeo"
        private const val BBW = "selnoRixVideo"
        private const val SHOW_HEROES = "showHeroes"
        private const val ARTICLE_BOOKMARK = "articleBookmark"

        /**
         * Embed types that replace a whole block. A hyperlink whose data is not CmsData has a null
         * type, which never matches any entry.
         */
        private val SPECIAL_HYPERLINK = listOf(INSTAGRAM, TWITTER, VIMEO, YOUTUBE)

        // Depth-first search for the first hyperlink whose type is one of SPECIAL_HYPERLINK
        fun findSpecialHyperlink(node: CmsRichNode): CmsRichHyperlink? {
            // A hyperlink that matches is returned at once, before any of its content is searched.
            if (node is CmsRichHyperlink) {
                val embedded = node.data as? CmsData
                val type = embedded?.type
                val x = SPECIAL_HYPERLINK
                if (x.any { it == type }) {
                    return node
                }
            }

            if (node is CmsRichBlock) {
                for (n in node.content) {
                    // The search is depth-first, so the first match in document order wins; for
                    // example, a paragraph with a YouTube link and then a Vimeo link yields the
                    // YouTube one.
                    val result = findSpecialHyperlink(n)
                    if (result != null) {
                        return result
                    }
                }
            }

            return null
        }

        // Whether the node is, or contains, a hyperlink whose type is one of SPECIAL_HYPERLINK
        fun hasSpecialHyperlink(node: CmsRichNode): Boolean {
            if (node is CmsRichHyperlink) {
                val embedded = node.data as? CmsData
                val type = embedded?.type
                val x = SPECIAL_HYPERLINK
                if (x.any { it == type }) {
                    return true
                }
            } else if (node is CmsRichBlock && node.content.isNotEmpty()) {
                return node.content.any { hasSpecialHyperlink(it) }
            }

            return false
        }
    }

    /**
     * Called only after canRender has returned true, so the cast below holds. A document of any
     * other type would throw ClassCastException.
     */
    override fun render(context: CmsContext, node: CmsRichNode): List<CmsContent> {
        node as CmsRichDocument
        val result = mutableListOf<CmsContent>()
        node.content.forEach {
            val cmsNode = if (it is CmsRichEmbeddedBlock) {
                val data = it.data as? CmsData
                val fields = data?.fields
                when {
                    fields is CmsAsset -> {
                        val file = fields.asset?.file
                        val fileMimeType = file?.contentType
                        // Only a file with a known content type that does not start with "image"
                        // (compared case-sensitively) is rejected. For example, "video/mp4" yields
                        // null and the block is dropped, while a missing file still produces an
                        // image item with a null url.
                        if (file == null || fileMimeType == null || fileMimeType.startsWith(
                                "image",
                                ignoreCase = false
                            )
                        ) {
                            CmsContent.ImageCmsContent(
                                url = file?.url,
                                width = file?.details?.image?.width ?: 1,
                                height = file?.details?.image?.height ?: 1,
                                title = fields.asset?.title,
                                description = fields.asset?.description,
                                contentType = file?.contentType
                            )
                        } else {
                            null
                        }
                    }
                    fields is CmsMapField -> {
                        val type = fields["type"]
                        // This check of the type list comes before the data.type checks, so a map
                        // listing SHOW_HEROES always becomes ShowHeroes content whatever data.type
                        // says.
                        if (type is CmsListField && type.contains(
                                CmsFieldPrimitive(SHOW_HEROES)
                            )
                        ) {
                            fields["id"].let { id ->
                                CmsContent.ShowHeroesCmsContent(
                                    if (id is CmsFieldPrimitive) id.value as? String else null
                                )
                            }
                        } else if (data?.type == BBW) {
                            CmsContent.BbwCmsContent(
                                (fields["videoId"] as? CmsFieldPrimitive)?.value as? Double,
                                (fields["name"] as? CmsFieldPrimitive)?.value as? String
                            )
                        } else if (data?.type == ARTICLE_BOOKMARK) {
                            CmsContent.BookmarkCmsContent(
                                name = (fields["name"] as? CmsFieldPrimitive)?.value as? String,
                                articles = (fields["article"] as? CmsListField)?.let { f ->
                                    f.map {
                                        // Entries come in two shapes: CmsData carrying its fields
                                        // directly, or a plain map that nests them under "fields".
                                        // Any other shape leaves every article property null.
                                        val fields = when (it) {
                                            is CmsData -> it.fields as? CmsMapField
                                            is CmsMapField -> it["fields"] as? CmsMapField
                                            else -> null
                                        }
                                        CmsContent.BookmarkCmsContent.Article(
                                            title = ((fields?.get("title") as? CmsFieldPrimitive)?.value as? String),
                                            image = (fields?.get("mainImage") as? CmsField)
                                                ?.toJson(CmsField::class)
                                                ?.fromJson(CmsAsset::class)
                                                ?.asset?.file?.url,
                                            slug = (fields?.get("slug") as? CmsFieldPrimitive)?.value as? String,
                                            labels = ((fields?.get("labels") as? CmsField)).toCmsLabels()
                                        )
                                    }
                                }.orEmpty()
                            )
                        } else {
                            null
                        }
                    }
                    fields is CmsWidgetField -> {
                        val url = fields.url
                        // A widget without a url is dropped. The subType is mapped by
                        // CmsWidgetType.from.
                        if (url != null) {
                            CmsContent.WidgetCsmContent(
                                url = url,
                                type = CmsWidgetType.from(fields.subType)
                            )
                        } else {
                            null
                        }
                    }
                    fields is CmsImageWithLinkField -> {
                        val url = fields.image?.asset?.file?.url
                        // Always produces an item, even when the image url or the link is null.
                        CmsContent.ImageWithLinkCmsContent(imageUrl = url, link = fields.link)
                    }
                    else -> {
                        null
                    }
                }
            } else if (it is CmsRichBlock && hasSpecialHyperlink(it)) {
                // The whole block is replaced by the embed, so any other text or links in that
                // paragraph are not rendered.
                findSpecialHyperlink(it)?.let { hl ->
                    val data = hl.data as? CmsData ?: return@let null
                    when (data.type) {
                        YOUTUBE -> CmsContent.YoutubeCmsContent(
                            id = data.id
                        )
                        TWITTER -> CmsContent.TwitterCmsContent(
                            id = data.id
                        )
                        INSTAGRAM -> CmsContent.InstagramCmsContent(
                            id = data.id
                        )
                        VIMEO -> CmsContent.VimeoCmsContent(
                            id = data.id,
                            autoPlay = data.autoPlay == 1,
                            muted = data.muted == 1
                        )
                        else -> null
                    }
                }
            } else {
                // Any non-embedded child, including a block whose hyperlinks are all ordinary, is
                // rendered as text by the separate character processor.
                CmsContent.TextCmsContent(cmsTextProcessor.process(context, it))
            }

            if (cmsNode != null) {
                result.add(cmsNode)
            }
        }

        return result
    }

    override fun canRender(context: CmsContext, node: CmsRichNode): Boolean = node is CmsRichDocument
}
