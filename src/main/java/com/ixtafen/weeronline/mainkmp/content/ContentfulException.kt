/*
 * Thrown by the repository when fetching article highlights fails, and it wraps the cause.
 */
package com.ixtafen.weeronline.mainkmp.content

class ContentfulException(
	message: String = "Something went wrong with the Contentful API call",
	cause: Throwable?
) : Exception(message, cause)
