/*
 * Source of highlighted articles for a named collection in a given language.
 */
package com.ixtafen.weeronline.mainkmp.content

interface ContentfulRepository {

	suspend fun highlightedArticles(collectionName: String, language: String): List<HighlightedArticle>
}
