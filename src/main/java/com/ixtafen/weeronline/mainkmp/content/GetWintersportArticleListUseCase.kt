/*
 * Loads the wintersport article highlights for the brand and the current app language, and returns
 * at most five or none.
 */
package com.ixtafen.weeronline.mainkmp.content

import com.ixtafen.weeronline.mainkmp.AppLanguageProvider
import com.ixtafen.weeronline.mainkmp.Brand

class GetWintersportArticleListUseCase(
	private val repository: ContentfulRepository,
	private val brand: Brand,
	private val languageProvider: AppLanguageProvider,
) {

	suspend operator fun invoke(): List<HighlightedArticle> {
		val languageCode = languageProvider.languageCode
		return repository.highlightedArticles(
			collectionName = brand.articleHighlightsCollection(languageCode),
			language = languageCode,
		)
			.take(MAX_ARTICLES)
			.also { articleList ->
				if (articleList.size < MIN_ARTICLES) {
					return emptyList()
				}
			}
	}

	companion object {

		const val MAX_ARTICLES = 5
		const val MIN_ARTICLES = 2
	}
}
