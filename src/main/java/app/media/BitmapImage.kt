/*
 * Wraps an Android Bitmap as an Image that can be shared, takes its size from the bitmap and draws
 * it at the canvas origin. Two instances are equal when their bitmaps are equal.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas

internal class BitmapImage(
    val bitmap: Bitmap,
) : Image {

    override val shareable get() = true

    override val width get() = bitmap.width

    override val height get() = bitmap.height

    override val size get() = bitmap.run {
        // A recycled bitmap makes this fail with IllegalStateException rather than report a size.
        check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }
        try {
            allocationByteCount
        } catch (e: Exception) {
            // If allocationByteCount throws, the size is estimated from bytes per pixel; for
            // example a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000.
            width * height * when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }.toLong()

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun toString() = "BitmapImage(bitmap=$bitmap, shareable=$shareable)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapImage && bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // shareable is always true here, so equal bitmaps still give equal hashes.
        result = 31 * result + shareable.hashCode()
        return result
    }
}
