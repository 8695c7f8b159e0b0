/*
 * Loads an image from a URL with the given Coil ImageLoader on the IO dispatcher and returns it as
 * a Bitmap.
 */
package com.ixtafen.weeronline.screen.radar

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RadarImageHelper(
  val context: Context,
  val imageLoader: ImageLoader,
) {
  public suspend fun getRadarImage(
    url: String,
  ): Bitmap? = withContext(Dispatchers.IO) p@{
    // Any thrown failure, or a result with no drawable, ends in null rather than an exception.
    try {
      val request: ImageRequest = ImageRequest.Builder(context).data(url).build()
	  return@p imageLoader.execute(request).drawable?.toBitmap()
    } catch (e: Throwable) {
      return@p null
    }
  }
}
