package com.ixtafen.weeronline.ui.support.image

import java.net.URI
import java.net.URISyntaxException

/**
 * Rewrites image URLs on one of the configured CDN [hosts] to request a width-bucketed WebP
 * variant through the CDN's image-transform query parameters (`w`, `fm`, `q`).
 *
 * This is pure (no Android/network dependencies).
 *
 * A URL is returned unchanged when it can't be parsed, the width isn't positive, it isn't
 * http(s), its host isn't one of [hosts], its path doesn't end in a known image extension, or its
 * query already carries a `w` or `fm` parameter.
 */
class CdnImageUrlResizer(
    private val hosts: Set<String> = setOf(WEERONLINE_CDN_HOST),
    private val widthBuckets: List<Int> = DEFAULT_WIDTH_BUCKETS,
) {

    /**
     * Returns [url] with CDN transform parameters appended for a target display width of
     * [widthPx] pixels, or [url] unchanged if it's not a resizable image (see the class doc).
     * Any fragment (`#…`) is kept at the very end, after the appended query.
     */
    fun resize(url: String, widthPx: Int): String {
        // A string that java.net.URI cannot parse is returned as given rather than throwing.
        val parsed = try {
            URI(url)
        } catch (e: URISyntaxException) {
            return url
        }
        // The query is checked raw, so an encoded key such as `%77` does not count as `w`.
        if (widthPx <= 0 || hasCdnTransform(parsed.rawQuery)) return url

        val scheme = parsed.scheme?.lowercase()
        if (scheme !in SCHEMES) return url
        // Hosts are compared lowercased, so entries in [hosts] must be lowercase to ever match.
        if (parsed.host?.lowercase() !in hosts) return url

        // A path without a dot yields the whole path and an opaque URI yields null; neither is in
        // the set.
        val extension = parsed.path?.substringAfterLast('.')?.lowercase()
        if (extension !in IMAGE_EXTENSIONS) return url

        // Smallest bucket that still covers [widthPx]; the largest bucket when none does.
        val width = widthBuckets.firstOrNull { it >= widthPx } ?: widthBuckets.last()

        val separator = if (parsed.rawQuery.isNullOrEmpty()) "?" else "&"
        val fragmentSuffix = parsed.rawFragment?.let { "#$it" }.orEmpty()
        // Parameters are always appended in the same order: width, WebP format, quality.
        val query = "w=$width&fm=webp&q=$CDN_WEBP_QUALITY"
        // Append to the ORIGINAL string (not a re-assembled URI) so percent-encoded paths survive
        // untouched, and split off any fragment so the query lands before it.
        val withoutFragment = url.substringBefore('#')
        return "$withoutFragment$separator$query$fragmentSuffix"
    }

    // An already-transformed URL must not be resized again (no double-appending, no overwriting
    // an explicit w/fm the caller chose).
    private fun hasCdnTransform(query: String?): Boolean {
        if (query.isNullOrEmpty()) return false
        return query.split('&').any { param ->
            val key = param.substringBefore('=')
            // A bare `w` with no `=` also counts, since substringBefore returns the whole param.
            key == "w" || key == "fm"
        }
    }

    companion object {
        const val WEERONLINE_CDN_HOST = "cdn.weather-app.example"

        // Quality requested for the WebP variant.
        private const val CDN_WEBP_QUALITY = 80

        /**
         * Must be ascending for the smallest-covering pick to work; an empty list makes last()
         * throw.
         */
        val DEFAULT_WIDTH_BUCKETS: List<Int> = listOf(400, 800, 1200, 1600, 2000)

        private val SCHEMES = setOf("http", "https")
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")
    }
}
