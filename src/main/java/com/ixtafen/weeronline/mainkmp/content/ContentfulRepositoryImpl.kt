/*
 * Fetches article highlights from the API and maps them to domain articles. Every failure except a
 * non-timeout cancellation becomes a ContentfulException whose cause is the original error.
 */
package com.ixtafen.weeronline.mainkmp.content

import com.ixtafen.weeronline.datakmp.contentful.ContentfulApi
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class ContentfulRepositoryImpl(
	private val api: ContentfulApi
) : ContentfulRepository {

	override suspend fun highlightedArticles(collectionName: String, language: String): List<HighlightedArticle> {
		// Timeouts count as failures, other cancellations are passed on
		val response = try {
			Result.success(api.articleHighlight(collectionName, language).orThrow())
		} catch (exception: TimeoutCancellationException) {
			Result.failure(exception)
		} catch (exception: CancellationException) {
			throw exception
		} catch (exception: Throwable) {
			Result.failure(exception)
		}.getOrElse { throw ContentfulException(cause = it) }
		return response.toHighlightedArticles()
	}
}
