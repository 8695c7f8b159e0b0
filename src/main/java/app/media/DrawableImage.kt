/*
 * Wraps a Drawable as an Image that is never shared. It takes width, height and drawing from the
 * drawable and estimates a byte size, which equality and hashing do not use beyond the drawable
 * itself.
 */
package app.media

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import app.util.height
import app.util.width

internal class DrawableImage(
    val drawable: Drawable,
) : Image {

    override val shareable get() = false

    override val width get() = drawable.width

    override val height get() = drawable.height

    override val size get() = with(drawable) {
        // A drawable that implements Sized reports its own size. Any other drawable is counted at
        // 4 bytes per pixel.
        val size = if (this is Sized) getSize()
        else 4L * drawable.width * drawable.height
        // A negative estimate is clamped to zero; for example width -1 and height 10 give -40,
        // which becomes 0.
        size.coerceAtLeast(0L)
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage && drawable == other.drawable
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + shareable.hashCode()
        return result
    }

    override fun toString() = "DrawableImage(drawable=$drawable, shareable=$shareable)"

    /**
     * Drawables that know their memory cost implement this so that size uses their figure instead
     * of the pixel estimate.
     */
    internal interface Sized {
        fun getSize(): Long
    }
}
