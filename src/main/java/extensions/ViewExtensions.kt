package extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.util.CustomLinkActionTextView
import config.AppConfigStore
import logging.logWarning

/*
 * Styling helpers of the privacy manager screens. Colours come from the configuration as hex text
 * ("#rrggbb" or "#aarrggbb"); a null, blank or malformed colour leaves the view as it is. Fonts
 * are names of font files in the app's assets/fonts; a blank name keeps the current font.
 */

private fun String?.toColorOrNull(): Int? =
    if (isNullOrBlank()) null else try { Color.parseColor(this) } catch (e: IllegalArgumentException) { logWarning("Bad colour $this"); null }

private fun TextView.applyFont(fontName: String?) {
    if (fontName.isNullOrBlank()) return
    try {
        typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
    } catch (e: RuntimeException) {
        logWarning("Font $fontName not found")
    }
}

fun Context.isDarkModeEnabled(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** A colour whose luminance is over one half counts as light (dark text and icons go on it). */
fun String?.isLightColor(): Boolean = toColorOrNull()?.let { ColorUtils.calculateLuminance(it) > 0.5 } ?: false

fun View.setBackgroundColorHex(color: String?) { color.toColorOrNull()?.let { setBackgroundColor(it) } }
fun View.setBackgroundColor(color: String?) = setBackgroundColorHex(color)
fun View.applyBackgroundColor(color: String?) = setBackgroundColorHex(color)

fun TextView.setTextColorHex(color: String?) { color.toColorOrNull()?.let { setTextColor(it) } }
fun TextView.setFontColor(color: String?) = setTextColorHex(color)
fun TextView.applyTextColor(color: String?) = setTextColorHex(color)
fun TextView.applyParagraphFontColor(color: String?) = setTextColorHex(color)
fun TextView.setButtonTextColor(color: String?) = setTextColorHex(color)

/** The colour of a selected tab title; unselected ones keep the paragraph colour. */
fun TextView.applyAccentFontColor(color: String?) {
    val accent = color.toColorOrNull() ?: return
    setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(accent, currentTextColor)))
}

/** The text colour, a little faded while the button is pressed. */
fun TextView.setTextColorStates(color: String?) {
    val c = color.toColorOrNull() ?: return
    setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(ColorUtils.setAlphaComponent(c, 0xB3), c)))
}

fun TextView.setLinksColor(color: String?) { color.toColorOrNull()?.let { setLinkTextColor(it) } }
internal fun CustomLinkActionTextView.setAccentColor(color: String) = setLinksColor(color)
internal fun CustomLinkActionTextView.applyLinkColor(color: String) = setLinksColor(color)

fun TextView.setCustomFont(fontName: String?) = applyFont(fontName)
fun TextView.setTypeface(fontName: String?) = applyFont(fontName)
fun TextView.applyFontName(fontName: String) = applyFont(fontName)
fun TextView.applyBoldFont(fontName: String) = applyFont(fontName)

/** Shown underlined like a link; a null text empties the view. */
fun TextView.setLinkText(text: String?) {
    this.text = text?.let { SpannableString(it).apply { setSpan(UnderlineSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }
}

/** The text, or the view hidden when there is none. */
fun TextView.setOptionalText(text: String?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun TextView.setDrawableStart(start: Int, padding: Int) {
    setCompoundDrawablesWithIntrinsicBounds(start, 0, 0, 0)
    compoundDrawablePadding = padding
}

fun View.setShadowEnabled(enabled: Boolean) {
    ViewCompat.setElevation(this, if (enabled) 4f * resources.displayMetrics.density else 0f)
}

/**
 * The purposes in the order the configuration's disclosure gives ("purpose-<id>" entries), or,
 * with no such order, by id; an order text other than "" is used instead of the configuration's.
 */
fun VendorList.orderedPurposes(purposes: List<Purpose>, order: String): List<Purpose> {
    val entries = if (order.isNotEmpty()) order.split(",") else AppConfigStore.configuration?.disclosure?.stacksAndPurposesOrder.orEmpty()
    val ranks = entries.mapNotNull { it.trim().removePrefix("purpose-").toIntOrNull() }
    return purposes.sortedWith(compareBy({ ranks.indexOf(it.id).let { r -> if (r < 0) Int.MAX_VALUE else r } }, { it.id }))
}
