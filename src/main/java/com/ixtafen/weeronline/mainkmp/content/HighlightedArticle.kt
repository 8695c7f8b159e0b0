/*
 * Domain model of a highlighted article, built from the API highlight response.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.content

import kotlin.time.Instant

data class HighlightedArticle(
	val id: String,
	val title: String,
	val summary: String?,
	val slug: String,
	val publicationDate: Instant?,
	val image: ArticleImage?,
)
