package extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.selmemex.mobilesdk.model.Purpose

/*
 * Helpers of the vendor details page, in the same rules as ViewExtensions.kt: a null, blank or
 * malformed colour leaves the view as it is, a blank font name keeps the font.
 */

private fun String?.parsedColor(): Int? =
    if (isNullOrBlank()) null else try { Color.parseColor(this) } catch (e: IllegalArgumentException) { null }

/** The device is in dark mode. */
val Context.isNightTheme: Boolean get() = isDarkModeEnabled()

/** Follows the layout direction of the context's locale; in the night theme the thumb is white. */
fun SwitchCompat.setRtl(isNightTheme: Boolean, context: Context) {
    layoutDirection = context.resources.configuration.layoutDirection
    if (isNightTheme) thumbTintList = ColorStateList.valueOf(Color.WHITE)
}

fun GradientDrawable.setColor(color: String?) { color.parsedColor()?.let { setColor(it) } }

fun TextView.setTextColor(color: String?) = setTextColorHex(color)

fun TextView.setLinkTextColor(color: String) = setLinksColor(color)

fun TextView.updateFont(fontName: String?) = setCustomFont(fontName)

/** Shown underlined like a link; a null text empties the view. */
fun TextView.updateText(text: String?) = setLinkText(text)

/** The drawable at the end of the text, tinted in the colour. */
fun TextView.setDrawableRight(drawable: Drawable?, color: String?) {
    val end = drawable?.mutate()?.let { DrawableCompat.wrap(it) }
    color.parsedColor()?.let { c -> end?.let { DrawableCompat.setTint(it, c) } }
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, end, null)
}

/** A divider line drawn in the colour. */
fun View.setLineAndThumbColor(color: String?) { color.parsedColor()?.let { setBackgroundColor(it) } }

/**
 * The drawable of that name (from the app's resources) at the start of the text, else the one
 * named by fallbackName, else none.
 */
fun TextView.applyDefaults(drawableName: String, fallbackName: String) {
    val id = listOf(drawableName, fallbackName).map { resources.getIdentifier(it, "drawable", context.packageName) }
        .firstOrNull { it != 0 } ?: 0
    setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}

/** The purposes whose name holds the query (any case); all of them for an empty query. */
fun List<Purpose>.filterByQuery(query: String): List<Purpose> =
    if (query.isEmpty()) this else filter { it.name?.contains(query, ignoreCase = true) == true }
