/*
 * Builds an osmdroid map marker for one weather map point, placed at the point's latitude and
 * longitude. All the work runs once in init. The weather symbol is drawn with a soft bottom-right
 * shadow, the formatted maximum temperature is drawn above it, and the combined bitmap becomes the
 * marker, centred on the coordinate. textPaint is lazy, so it is first created inside init when
 * the text is measured.
 */
package com.ixtafen.weeronline.screen.weathermap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.weathermap.WeatherMapPoint
import com.ixtafen.weeronline.util.getDrawable
import com.ixtafen.weeronline.util.getWeatherTempFormat
import kotlin.math.roundToInt
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.OverlayItem

class WeatherMapOverlayItem(
    weatherMapPoint: WeatherMapPoint,
    private val context: Context,
) : OverlayItem("", "", GeoPoint(weatherMapPoint.coordinate.lat, weatherMapPoint.coordinate.lon)) {

    /**
     * Black bold sans-serif text. The size is 12dp converted to pixels, so at a density of 2.0 it
     * is 24px.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.black)
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            )
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
    }

    init {

        // If the symbol yields no drawable, the let below returns null and setMarker receives
        // null.
        val drawable = weatherMapPoint.weatherSymbol.getDrawable(context)
        val text = context.getWeatherTempFormat(weatherMapPoint.temperature.max)

        val bitmapDrawable = drawable?.let {
            // The icon is rasterised at 30x24 dp; at a density of 2.0 that is 60x48 px.
            val iconWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                30f,
                context.resources.displayMetrics,
            ).roundToInt()
            val iconHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                context.resources.displayMetrics,
            ).roundToInt()
            // The shadow offset is in raw pixels, not dp.
            val shadowSize = 2
            val mainImage = kotlin.run {
                val originalBitmap = it.toBitmap(iconWidth, iconHeight)
                val shadowColor = context.getColor(R.color.weather_map_shadow_bottomRight)
                val destWidth = originalBitmap.width
                val destHeight = originalBitmap.height
                // An ALPHA_8 bitmap keeps only coverage, which is all the shadow mask needs.
                val shadow = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ALPHA_8)
                val srcRect = RectF(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat())
                // The target is shrunk by shadowSize so the shifted copy still fits. For a 60x48
                // icon the target is 58x46, and CENTER picks the scale min(58/60, 46/48) ≈ 0.958.
                val dstRect = RectF(0f, 0f, (destWidth - shadowSize).toFloat(), (destHeight - shadowSize).toFloat())
                val shadowOffset = Matrix().apply {
                    setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)
                }
                // This is the same scaled placement, moved shadowSize pixels right and down.
                val shadowShadowOffset = Matrix(shadowOffset).apply {
                    postTranslate(shadowSize.toFloat(), shadowSize.toFloat())
                }
                val canvas = Canvas(shadow)
                val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // The icon's coverage is drawn into the mask first. The SRC_OUT pass then
                    // keeps only the parts of the shifted copy that the first draw left empty, so
                    // the mask becomes a bottom-right rim.
                    canvas.drawBitmap(originalBitmap, shadowOffset, this)
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
                    canvas.drawBitmap(originalBitmap, shadowShadowOffset, this)
                }
                // A SOLID blur keeps the rim opaque and adds a 1px soft fringe outside it.
                val blurFilter = BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)
                shadowPaint.apply {
                    // reset drops the SRC_OUT xfermode, so the next draws blend normally.
                    reset()
                    isAntiAlias = true
                    color = shadowColor
                    maskFilter = blurFilter
                    isFilterBitmap = true
                }.let { blurShadowPaint ->
                    val blurredShadow = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
                    val blurredShadowCanvas = Canvas(blurredShadow)
                    // Drawing an alpha-only bitmap through a paint fills it with the paint's
                    // colour, which tints the rim with shadowColor. The icon is then drawn on top
                    // using the same transform as the mask.
                    blurredShadowCanvas.drawBitmap(shadow, 0f, 0f, blurShadowPaint)
                    blurredShadowCanvas.drawBitmap(originalBitmap, shadowOffset, null)
                    // The mask has been copied into blurredShadow and is no longer needed.
                    shadow.recycle()
                    blurredShadow
                }
            }
            val textWidth = textPaint.measureText(text)
            // Half the text width moves the icon right and widens the bitmap. For example, 40px
            // text places the icon at x=20 in a bitmap 20px wider than the icon.
            val scale = textWidth / 2
            val bitmap = Bitmap.createBitmap(
                mainImage.width + scale.toInt(),
                mainImage.height + (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt(),
                Bitmap.Config.ARGB_8888
            ).apply {
                val canvas = Canvas(this)
                // The text starts at x=0 with its baseline one line height down, on the same y
                // where the icon's top edge begins.
                canvas.drawText(
                    text,
                    0f,
                    textPaint.fontMetrics.bottom - textPaint.fontMetrics.top,
                    textPaint
                )
                canvas.drawBitmap(
                    mainImage,
                    scale,
                    textPaint.fontMetrics.bottom - textPaint.fontMetrics.top,
                    Paint().apply {
                        isAntiAlias = true
                    }
                )
            }

            BitmapDrawable(context.resources, bitmap)
        }
        setMarker(bitmapDrawable)
        // The CENTER hotspot puts the middle of the whole bitmap, text included, on the
        // coordinate, not the middle of the icon.
        setMarkerHotspot(OverlayItem.HotspotPlace.CENTER)
    }
}
