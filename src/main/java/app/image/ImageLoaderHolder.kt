/*
 * Holds a single image loader that is created on the first call and returned to every later call.
 * Only the first caller's context sets the cache directory, and synchronization keeps two callers
 * from building separate loaders.
 */
package app.image

import android.content.Context
import coil.ImageLoader
import coil.f_2
import diskcache.DiskCache
import filepath.Path

object ImageLoaderHolder {

    var imageLoader: f_2? = null

    @Synchronized
    fun getImageLoader(context: Context): ImageLoader {
        return imageLoader ?: ImageLoader.Builder(context).apply {
            d = lazy {
                // Create a file cache where the cache size will grow up to 25mb.
                DiskCache.Builder().apply {
                    directory = Path.get(context.cacheDir.resolve("revenuecatui_cache"))
                    maxSizePercent = 0.0
                    maxSizeBytes = 26214400L // 25 * 1024 * 1024 bytes
                }.build()
            }
        }.a().also { this.imageLoader = it }
    }
}
