/*
 * Groups an embed source, an optional label and a load mode into one value used as a cache key.
 */
package app.cache

import app.embed.EmbedSource
import app.embed.LoadMode

data class CacheKey(
    val source: EmbedSource,
    val label: String?,
    val mode: LoadMode,
) : MediaClipCallback()
