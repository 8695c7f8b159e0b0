/*
 * Builds label pairs from raw CMS fields and uses them to filter bookmark articles by one label.
 * Bookmarks left with no articles are dropped, and other content passes through unchanged.
 */
@file:JvmName("CmsLabelKt")

package com.ixtafen.weeronline.data.cms

fun getIdValue(field: CmsMapField?): String? = (field?.get("id") as? CmsFieldPrimitive)?.value as? String

/**
 * Input that is not a list gives an empty list, and items that are neither CmsData nor map fields
 * are dropped. A CmsData item uses its own id as entryId.
 */
fun CmsField?.toCmsLabels(): List<CmsLabel> = this.let { it as? CmsListField }?.map {
    when (it) {
        is CmsData -> CmsLabel(it.id, getIdValue(it.fields as? CmsMapField))
        is CmsMapField -> CmsLabel(getIdValue(it), getIdValue(it["fields"]?.let { it as? CmsMapField }))
        else -> null
    }
}?.filterNotNull() ?: emptyList()

fun List<CmsContent>.withBookmarksPublishedFor(
    label: String,
    knownLabels: List<CmsLabel> = emptyList(),
): List<CmsContent> {
    val articles = this.filterIsInstance<CmsContent.BookmarkCmsContent>().flatMap { it.articles ?: emptyList() }
    // Collects the entry ids of every known or article label whose id equals the label, so an
    // article whose labels carry only a matching entryId is still kept.
    val entryIds = (knownLabels + articles.flatMap { it.labels }).filter { it.id == label }.mapNotNull { it.entryId }.toSet()
    return mapNotNull { content ->
        if (content is CmsContent.BookmarkCmsContent) {
            content.articles
                ?.filter {
                    // Articles without usable labels are kept; labelled ones only when tagged with the label
                    val hasLabel = entryIds.isNotEmpty() || it.labels.any { it.id != null }
                    it.slug != null && (it.labels.isEmpty() || !hasLabel || it.labels.any {
                        it.id == label || it.entryId != null && it.entryId in entryIds
                    })
                }
                ?.takeIf { it.isNotEmpty() }
                ?.let { content.copy(articles = it) }
        } else {
            content
        }
    }
}
