/*
 * Turns CMS responses from CmsApi into news tags, a live blog, full articles and article lists for
 * NewsRepository callers. Each method reads the current lang from the locale provider (the article
 * calls also read the label), makes one API call and then pulls typed values out of CmsMapField
 * trees with safe casts, so a missing or mistyped field becomes null instead of failing the cast.
 * The date parsers and the display formatter are shared by getNewsArticle and getNewsArticleList,
 * which repeat the same date-fallback logic, so a change to it must be made in both places. Only
 * the full article also runs its rich body through the document processor and the bookmark filter.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.CmsLocaleProvider
import com.ixtafen.weeronline.data.api.CmsApi
import com.ixtafen.weeronline.data.cms.CmsAsset
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.cms.CmsData
import com.ixtafen.weeronline.data.cms.CmsFieldPrimitive
import com.ixtafen.weeronline.data.cms.CmsListField
import com.ixtafen.weeronline.data.cms.CmsMapField
import com.ixtafen.weeronline.data.cms.CmsRichDocument
import com.ixtafen.weeronline.data.cms.renderer.CmsContext
import com.ixtafen.weeronline.data.cms.renderer.CmsProcessor
import com.ixtafen.weeronline.data.cms.toCmsLabels
import com.ixtafen.weeronline.data.cms.withBookmarksPublishedFor
import com.ixtafen.weeronline.data.models.LiveBlog
import com.ixtafen.weeronline.data.models.NewsArticle
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * cmsTextProcessor is a plain constructor parameter, not a property: it is only used to build the
 * default cmsDocProcessor, so it has no effect when a caller passes cmsDocProcessor explicitly.
 */
class ContentfulNewsRepository(
    private val cmsApi: CmsApi,
    private val cmsLocaleProvider: CmsLocaleProvider,
    private val cmsContext: CmsContext = CmsContext(),
    cmsTextProcessor: CmsProcessor<CharSequence> = CmsProcessor.createCharSequenceProcessor(),
    private val cmsDocProcessor: CmsProcessor<List<CmsContent>> = CmsProcessor.createDocumentProcessor(cmsTextProcessor),
) : NewsRepository {

    /**
     * Expects hours and minutes separated by a colon, with no seconds, followed by an ISO offset
     * such as +02:00 or Z; all three formats are built on first use.
     */
    private val isoDateParser by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.ROOT) }
    /**
     * Same pattern without the colon between HH and mm; it only ever sees strings from which that
     * colon has already been cut out.
     */
    private val fallbackDateParser by lazy { SimpleDateFormat("yyyy-MM-dd'T'HHmmXXX", Locale.ROOT) }
    /**
     * Month names follow the default locale at first use; lazy keeps that locale for the life of
     * this instance.
     */
    private val dateFormatter by lazy { SimpleDateFormat("d MMMM yyyy", Locale.getDefault()) }

    /**
     * An empty list and null mean different things here: a non-CmsData items value gives an empty
     * list, while a missing or non-list newsTags field gives null.
     */
    override suspend fun getFrontEndNewsTags(): List<NewsArticle.Tag>? {
        val data = run {
            val lang = cmsLocaleProvider.lang
            val data = cmsApi.getNewsTags(lang)
            // This return exits getFrontEndNewsTags itself, because run is inline, not just the
            // run block.
            data.items as? CmsData ?: return emptyList()
        }
        val newsTags = (data.fields as? CmsMapField)?.get("newsTags") as? CmsListField ?: return null

        // Keeps one Tag per list entry, so an entry that is not CmsData still yields Tag(null,
        // null) rather than being dropped.
        return newsTags.map { tag ->
            val fields = (tag as? CmsData)?.fields as? CmsMapField
            val title = (fields?.get("title") as? CmsFieldPrimitive)?.value as? String
            val slug = (fields?.get("slug") as? CmsFieldPrimitive)?.value as? String
            NewsArticle.Tag(slug, title)
        }
    }

    override suspend fun getLiveBlog(): LiveBlog? {
        val liveBlogData = run {
            val lang = cmsLocaleProvider.lang
            cmsApi.getLiveBlog(lang)
        }

        // Returns null only when the fields are not a map; every single missing field below
        // becomes null or a default instead.
        val fields = liveBlogData.fields as? CmsMapField ?: return null

        return LiveBlog(
            id = liveBlogData.id,
            name = (fields["name"] as? CmsFieldPrimitive)?.value as? String,
            title = (fields["title"] as? CmsFieldPrimitive)?.value as? String,
            text = (fields["text"] as? CmsFieldPrimitive)?.value as? String,
            label = (fields["label"] as? CmsFieldPrimitive)?.value as? String,
            labelType = ((fields["labelType"] as? CmsFieldPrimitive)?.value as? String)?.let { labelType ->
                LiveBlog.LabelType.values().firstOrNull { it.name.lowercase() == labelType }
            } ?: LiveBlog.LabelType.Regular,
            promoType = ((fields["promoType"] as? CmsFieldPrimitive)?.value as? String)?.let { promoType ->
                LiveBlog.PromoType.values().firstOrNull { it.name.lowercase() == promoType }
            } ?: LiveBlog.PromoType.Standard,
            backgroundColor = ((fields["backgroundColor"] as? CmsFieldPrimitive)?.value as? String)?.let { color ->
                LiveBlog.BackgroundColor.values().firstOrNull { it.name.lowercase() == color }
            } ?: LiveBlog.BackgroundColor.White,
            bannerImage = (fields["bannerImage"] as? CmsMapField)?.toJson()?.fromJson<CmsAsset>()?.asset?.file?.let {
                // A file with no url drops the whole banner image (null), not just its url.
                LiveBlog.BannerImage(
                    url = it.url ?: return@let null,
                    width = it.details.image.width,
                    height = it.details.image.height,
                )
            },
            ctaUrl = (fields["ctaUrl"] as? CmsFieldPrimitive)?.value as? String,
            ctaText = (fields["ctaText"] as? CmsFieldPrimitive)?.value as? String,
        )
    }

    override suspend fun getNewsArticle(slug: String): NewsArticle {
        val article = run {
            val lang = cmsLocaleProvider.lang
            val label = cmsLocaleProvider.label
            cmsApi.getNewsArticle(slug, lang, label)
        }

        val fields = article.fields as? CmsMapField
        val slug = (fields?.get("slug") as? CmsFieldPrimitive)?.value as? String
        val publicationDateStr = (fields?.get("publicationDate") as? CmsFieldPrimitive)?.value as? String
        // If the ISO parse fails, the first colon at index 6 or later is removed and the fallback
        // parser is tried; since the yyyy-MM-dd part has no colon, a time of 14:30+02:00 becomes
        // 1430+02:00. With no such colon, indexOf gives -1, removeRange throws, and runCatching
        // turns that into a null date.
        val date = publicationDateStr?.let {
            runCatching {
                isoDateParser.parse(it)
            }.getOrNull() ?: runCatching {
                // Retry without the colon found from position 6 on
                val index = it.indexOf(":", startIndex = 6)
                fallbackDateParser.parse(it.removeRange(index, index + 1))
            }.getOrNull()
        }
        val title = (fields?.get("title") as? CmsFieldPrimitive)?.value as? String
        val mainImage = (fields?.get("mainImage") as? CmsMapField)?.toJson()?.fromJson<CmsAsset>()?.asset
        val mainImageTitle = mainImage?.description
        val mainImageFile = mainImage?.file
        val summary = (fields?.get("summary") as? CmsFieldPrimitive)?.value as? String
        val author = (fields?.get("author") as? CmsData)?.fields as? CmsMapField
        val authorFullName = (author?.get("fullName") as? CmsFieldPrimitive)?.value as? String
        val authorNickName = (author?.get("nickName") as? CmsFieldPrimitive)?.value as? String
        val body = fields?.get("body") as? CmsRichDocument
        // A missing or non-rich-text body leaves content null, which becomes an empty body list in
        // the result.
        val bodyContent = body?.let { cmsDocProcessor.process(cmsContext, it) }
        // Passes the current locale label and the labels decoded from the article's own labels
        // field to withBookmarksPublishedFor.
        val content = bodyContent?.withBookmarksPublishedFor(
            label = cmsLocaleProvider.label,
            knownLabels = fields?.get("labels").toCmsLabels(),
        )
        val tags = (fields?.get("tags") as? CmsListField)?.map { tagContentData ->
            val tagFields = (tagContentData as? CmsData)?.fields as? CmsMapField
            val tagTitle = (tagFields?.get("title") as? CmsFieldPrimitive)?.value as? String
            val tagSlug = (tagFields?.get("slug") as? CmsFieldPrimitive)?.value as? String
            NewsArticle.Tag(tagSlug, tagTitle)
        }
        // Only a real Boolean value counts; a string such as "true", or a missing field, gives
        // false.
        val hideMainImage: Boolean =
            (fields?.get("hideMainImage") as? CmsFieldPrimitive)?.value as? Boolean ?: false

        // The date is formatted for display only when one of the two parsers succeeded.
        return NewsArticle(
            id = article.id,
            slug = slug,
            date = date?.let(dateFormatter::format),
            title = title,
            thumbnailImage = NewsArticle.ThumbnailImage(
                url = mainImageFile?.url,
                owner = mainImageTitle,
                width = mainImageFile?.details?.image?.width ?: 1,
                height = mainImageFile?.details?.image?.height ?: 1,
            ),
            summary = summary,
            author = NewsArticle.Author(
                fullName = authorFullName,
                nickName = authorNickName,
            ),
            body = content ?: emptyList(),
            tags = tags ?: emptyList(),
            hideMainImage = hideMainImage,
        )
    }

    /**
     * Decodes each article the same way getNewsArticle does, except that author and body are not
     * read or passed.
     */
    override suspend fun getNewsArticleList(offset: Int, limit: Int, tagSlug: String?): List<NewsArticle> {
        val articles = run {
            val lang = cmsLocaleProvider.lang
            val label = cmsLocaleProvider.label
            cmsApi.getNewsArticleList(
                offset = offset,
                limit = limit,
                lang = lang,
                label = label,
                tagSlug = tagSlug,
            )
        }

        // The result keeps the order and count of the API response, one NewsArticle per item, even
        // when an item has no map fields.
        return articles.map {
            val fields = it.fields as? CmsMapField
            val slug = (fields?.get("slug") as? CmsFieldPrimitive)?.value as? String
            val publicationDateStr = (fields?.get("publicationDate") as? CmsFieldPrimitive)?.value as? String
            // Same two-step parse as in getNewsArticle; any failure yields a null date for that
            // item only.
            val date = publicationDateStr?.let { dateString ->
                runCatching {
                    isoDateParser.parse(dateString)
                }.getOrNull() ?: runCatching {
                    // Retry without the colon found from position 6 on
                    val index = dateString.indexOf(":", startIndex = 6)
                    fallbackDateParser.parse(dateString.removeRange(index, index + 1))
                }.getOrNull()
            }
            val title = (fields?.get("title") as? CmsFieldPrimitive)?.value as? String
            val mainImage = (fields?.get("mainImage") as? CmsMapField)?.toJson()?.fromJson<CmsAsset>()?.asset
            val mainImageTitle = mainImage?.description
            val mainImageFile = mainImage?.file
            val summary = (fields?.get("summary") as? CmsFieldPrimitive)?.value as? String
            val tags = (fields?.get("tags") as? CmsListField)?.map { tagContentData ->
                val tagFields = (tagContentData as? CmsData)?.fields as? CmsMapField
                val tagSlug = (tagFields?.get("slug") as? CmsFieldPrimitive)?.value as? String
                val tagTitle = (tagFields?.get("title") as? CmsFieldPrimitive)?.value as? String
                NewsArticle.Tag(tagSlug, tagTitle)
            }
            val hideMainImage: Boolean =
                (fields?.get("hideMainImage") as? CmsFieldPrimitive)?.value as? Boolean ?: false

            // Width and height fall back to 1 here too, so list and detail thumbnails stay
            // consistent.
            NewsArticle(
                id = it.id,
                slug = slug,
                date = date?.let(dateFormatter::format),
                title = title,
                thumbnailImage = NewsArticle.ThumbnailImage(
                    url = mainImageFile?.url,
                    owner = mainImageTitle,
                    width = mainImageFile?.details?.image?.width ?: 1,
                    height = mainImageFile?.details?.image?.height ?: 1,
                ),
                summary = summary,
                tags = tags ?: emptyList(),
                hideMainImage = hideMainImage,
            )
        }
    }
}
