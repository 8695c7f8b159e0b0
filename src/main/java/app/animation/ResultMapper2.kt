/*
 * Acts as a single-argument function whose kind selects one job. The jobs are packing a float pair
 * by raw bits, formatting a key=value header, adding a styled copy of link annotation ranges,
 * setting a boolean listener property, mapping an index to a color, restoring a saved text
 * annotation, setting a client builder flag and appending a literal 't' to a date-time format.
 * Each branch casts its argument to the type it needs.
 */
package app.animation

import android.webkit.WebView
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.http.AttributeNode
import app.listeners.EventListener2
import app.listeners.PropertyKeys
import dateformat.FormatBuilder
import dateformat.appendChar
import geometry.ComposeResult
import okhttp3.OkHttpClient
import text.TextAnnotation
import text.TextSavers
import text.TextStyleSpan
import units.ColorValue

class ResultMapper2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            // The mask keeps the sign extension of a negative second value out of the upper half,
            // so the two halves never overlap.
            val floatPair = p1 as FloatPair
            // Raw bits of the first value go into the upper 32 bits, the second into the lower 32 bits.
            ComposeResult(floatPair.first.toRawBits().toLong().shl(32) or (floatPair.second.toRawBits().toLong().and(4294967295L)))
        }
        1 -> {
            // A header with key Accept and value json gives "Accept=json", and a null value prints
            // as the text null.
            val header = p1 as AttributeNode<*>
            "${header.key}=${header.value}"
        }
        2 -> {
            val placementScope = p1 as Placeable.PlacementScope
            Unit
        }
        3 -> {
            val range = p1 as AnnotatedString.c_2<*>
            val tag = range.a
            val styles =
                (tag as? LinkAnnotation)?.b()
            // Expansion is needed only when the tag is a LinkAnnotation whose styles object is
            // non-null and sets at least one of its four styles.
            val needsExpansion = styles != null && (
                        styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null
                    )
            if (needsExpansion) {
                // This cast holds because needsExpansion implies a LinkAnnotation tag. If only the
                // focused, hovered or pressed style is set, an empty SpanStyle is used.
                val baseStyle =
                    (range.a as LinkAnnotation).b()?.style
                        ?: SpanStyle()
                // The original range is kept, and a second range with the same start and end
                // carries the base style.
                listOfRanges(range, AnnotatedString.c_2(range.b, range.c, baseStyle))
            } else
                listOfRanges(range)
        }
        4 -> {
            val webView = p1 as WebView
            Unit
        }
        5 -> {
            val bbVideoListener = p1 as EventListener2
            Unit
        }
        6 -> {
            val bbVideoListener = p1 as EventListener2
            bbVideoListener.set(
                PropertyKeys.booleanStateKey,
                true,
            )
            Unit
        }
        7 -> {
            // Only 0 and 1 select fixed colors, and any other value, including a non-Int, gives
            // ColorValue(0L).
            when (p1) {
                0 -> ColorValue(8589934592L)
                1 -> ColorValue(4294967296L)
                else -> ColorValue(0L)
            }
        }
        8 -> {
            val list = p1 as List<*>
            // The first element must be a non-null Boolean, or the !! throws a
            // NullPointerException.
            val flag = (list[0] as Boolean?)!!
            val restored = list[1]
            val saver = TextSavers.spanSaver
            var span: TextStyleSpan? = null
            // A false or null second element leaves span null, and the !! below then throws a
            // NullPointerException.
            if (restored != false && restored != null) {
                span = (saver.restore as (Any?) -> Any?).invoke(restored) as TextStyleSpan?
            }
            TextAnnotation(
                span!!.value,
                flag,
            )
        }
        9 -> {
            (p1 as OkHttpClient.Builder).let {
                it.i = true
                Unit
            }
        }
        else -> {
            (p1 as FormatBuilder.DateTimeBuilder).appendChar('t')
            Unit
        }
    }
}
