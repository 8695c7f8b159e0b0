/*
 * Maps a URI to a deep link kind through a UriMatcher rebuilt on every call. Code 0 gives the news
 * overview, code 1 gives a news post, and code 2 or no match gives NoDeepLink.
 */
package com.ixtafen.weeronline.screen.deeplink

import android.content.UriMatcher
import android.net.Uri

sealed class DeepLink {

	object NoDeepLink : DeepLink()
	object NewsOverviewDeepLink : DeepLink()
	data class NewsPostDeepLink(val postId: String) : DeepLink()

	companion object {
		operator fun invoke(uri: Uri?): DeepLink {
			if (uri == null) {
				return NoDeepLink
			}

			val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
				addURI("m.forecast.example", "nieuws", 0)
				addURI("m.forecast.example", "nieuws/*", 1)

				addURI("www.forecast.example", "nieuws", 0)
				addURI("www.forecast.example", "nieuws/*", 1)

				addURI("nieuws.forecast.example", null, 0)
				addURI("nieuws.forecast.example", "/*", 1)

				// Upgrade links are matched but yield NoDeepLink.
				addURI("www.forecast.example", "upgrade", 2)
			}

			return when (matcher.match(uri)) {
				0 -> {
					NewsOverviewDeepLink
				}

				1 -> {
					// For a post URI ending in nieuws/abc, the last segment gives postId abc; a
					// missing segment falls back to the overview.
					val postId = uri.lastPathSegment
					if (postId != null) {
						NewsPostDeepLink(postId)
					} else {
						NewsOverviewDeepLink
					}
				}

				else -> {
					NoDeepLink
				}
			}
		}
	}
}
