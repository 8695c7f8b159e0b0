package com.ixtafen.weeronline.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.ixtafen.weeronline.data.models.DayPartWind
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.ui.R

/**
 * Extension function for [Wind] to get the corresponding drawable based on speed and direction
 */
fun Wind?.getDrawable(context: Context?): Drawable? {
    // A null context gives null. Missing wind, Beaufort or direction gives the n/a icon.
    context ?: return null
    val bft : Int? = this?.speed?.bft
    val direction = this?.direction

    return if (this == null || bft == null || direction == null) {
        context.getDrawable(R.drawable.ic_wind_na)
    } else {
        drawWindDirectionIcon(context, bft, direction)
    }
}

/**
 * Extension function for [DayPartWind] to get the corresponding drawable
 */
fun DayPartWind?.getDrawable(context: Context?): Drawable? {
    context ?: return null
    val bft : Int? = this?.maxWindSpeedBft
    val direction = this?.direction

    return if (this == null || bft == null || direction == null) {
        context.getDrawable(R.drawable.ic_wind_na)
    } else {
        drawWindDirectionIcon(context, bft, direction)
    }
}

/**
 * Speeds above 14 reuse the digit-14 icon.
 */
private const val MAXIMUM_BEAUFORT = 14

/**
 * Combine the beaufort and direction icons into a single [Drawable]
 */
private fun drawWindDirectionIcon(context: Context, beaufort: Int, direction: Wind.Direction) : Drawable? {
    // Get the BFT icon
    val bftDrawable = try {
        // A missing digit icon resolves to id 0, which throws. It is caught and replaced by the
        // n/a icon.
        context.getDrawable(context.resources.getIdentifier("ic_wind_digit_${Math.min(MAXIMUM_BEAUFORT, beaufort)}"
                , "drawable", context.packageName)) // throws if not found
    } catch (t: Throwable) {
        null
    } ?: return context.getDrawable(R.drawable.ic_wind_na)

    // Try to get the direction icon, and return the BFT if not found
    val directionDrawable = context.getDrawable(R.drawable.ic_wind_direction) ?: return bftDrawable

    val directionBitmap = directionDrawable.toBitmap()
    // The output takes the direction icon's size, and the digit is drawn on top.
    val outputBitmap = Bitmap.createBitmap(directionBitmap.width, directionBitmap.height, Bitmap.Config.ARGB_8888)
    val outputCanvas = Canvas(outputBitmap)

    // transform only the inner bitmap, and not the bg bitmap
    val matrix = Matrix()
    // The arrow rotates about its centre. A direction absent from the map, such as Undetermined,
    // stays at 0°.
    matrix.setRotate(windDirectionDegrees[direction] ?: 0f,
        directionBitmap.width.toFloat() / 2, directionBitmap.height.toFloat() / 2)
    outputCanvas.drawBitmap(directionBitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG))

    val bftBitmap = bftDrawable.toBitmap()
    // Centres the digit, e.g. a 48 px output and a 20 px digit give left = 14.
    val left = outputBitmap.width / 2f - bftBitmap.width / 2f
    val top = outputBitmap.height / 2f - bftBitmap.height / 2f
    outputCanvas.drawBitmap(bftBitmap, left, top, Paint(Paint.ANTI_ALIAS_FLAG))

    // release the intermediate bitmaps
    bftBitmap.recycle()
    directionBitmap.recycle()
    
    return BitmapDrawable(context.resources, outputBitmap)
}

/**
 * Mapping of [direction][Wind.Direction] to its corresponding rotation degrees
 */
private val windDirectionDegrees = hashMapOf<Wind.Direction, Float>().apply {
    // The sixteen compass points are each 22.5° apart, clockwise from north.
    put(Wind.Direction.N, 0f)
    put(Wind.Direction.NNO, 22.5f)
    put(Wind.Direction.NO, 45f)
    put(Wind.Direction.ONO, 67.5f)
    put(Wind.Direction.O, 90f)
    put(Wind.Direction.OZO, 112.5f)
    put(Wind.Direction.ZO, 135f)
    put(Wind.Direction.ZZO, 157.5f)
    put(Wind.Direction.Z, 180f)
    put(Wind.Direction.ZZW, 202.5f)
    put(Wind.Direction.ZW, 225f)
    put(Wind.Direction.WZW, 247.5f)
    put(Wind.Direction.W, 270f)
    put(Wind.Direction.WNW, 292.5f)
    put(Wind.Direction.NW, 315f)
    put(Wind.Direction.NNW, 337.5f)
}
