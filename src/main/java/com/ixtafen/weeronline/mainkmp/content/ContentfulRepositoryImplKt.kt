/*
 * Turns an error reported inside a response body into an ApiException.
 */
package com.ixtafen.weeronline.mainkmp.content

import com.ixtafen.weeronline.datakmp.ApiException
import com.ixtafen.weeronline.datakmp.contentful.dto.ArticleHighlightResponse

internal fun ArticleHighlightResponse.orThrow(): ArticleHighlightResponse {
	val weeronline = weeronline
	val errorCode = weeronline?.data?.errorCode
	val apiError = weeronline?.data?.error
	if (errorCode != null || apiError != null) {
		// An error without a code gets code 0, for example error set and errorCode null.
		throw ApiException(errorCode ?: 0, apiError, null)
	}
	return this
}
