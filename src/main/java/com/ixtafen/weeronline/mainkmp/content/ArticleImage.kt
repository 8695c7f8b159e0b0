/*
 * Image metadata for a highlighted article, with an optional caption.
 */
package com.ixtafen.weeronline.mainkmp.content

data class ArticleImage(
	val url: String,
	val caption: String?,
	val width: Int,
	val height: Int,
)
