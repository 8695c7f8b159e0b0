/*
 * Two callbacks selected by kind share this class: kind 0 paints a text field's layout with at
 * most one highlighted range, and any other kind fills in a GET request for notification types.
 * For drawing, first is the FieldLayoutState, second the FieldValue and third the OffsetMap; for
 * the request, first is the NotificationApiImpl, and second and third are the optional language
 * and app strings. drawTextSelection paints the range before the text, so the glyphs sit over the
 * highlight.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.drawscope.FillStyle
import app.input.FieldValue
import app.input.OffsetMap
import app.notifications.NotificationApiImpl
import app.shapes.RectFactory
import app.textlayout.RangeValue
import app.textstyle.DecorationSpec
import app.textstyle.ForegroundStyle
import app.ui.dispatch.HttpMethod
import app.ui.dispatch.HttpRequestBuilder
import app.ui.dispatch.UrlUtils2

class TextDrawOrRequest(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                drawTextSelection(p1 as DrawScope)
            }
            else -> {
                val builder = p1 as HttpRequestBuilder

                builder.method = HttpMethod.parse("GET")
                UrlUtils2.append(
                    builder.url,
                    (first as NotificationApiImpl).baseUrl + "notification/types",
                )
                // language and app are each passed with their name to k_2.w only when non-null; a
                // null one is skipped.
                val language = second as String?
                if (language != null) {
                    kotlin.jvm.internal.k_2.w(builder, "language", language)
                }
                val app = third as String?
                if (app != null) {
                    kotlin.jvm.internal.k_2.w(builder, "app", app)
                }
                builder.headers().set("Content-Type", "application/json")
            }
        }
    }

    private fun drawTextSelection(dst: DrawScope) {
        val fieldState = first as FieldLayoutState
        // Without a layout holder nothing is drawn, not even the text.
        val holder = fieldState.layoutHolder() ?: return
        val canvas = dst.t1().a()
        // Ranges are packed values; RangeValue.min and max order the ends, so a backwards range
        // 7..3 is drawn from 3 to 7.
        val highlight = (fieldState.highlightRange.value as RangeValue).packed
        val dimmed = (fieldState.dimmedRange.value as RangeValue).packed
        val highlightColor = fieldState.highlightColor
        val highlightCollapsed = RangeValue.isCollapsed(highlight)
        val offsetMap = third as OffsetMap
        val layout = holder.result
        // The shared highlightPaint gets its color set right before each path is drawn, because
        // the same paint serves the highlight, dimmed and selection cases.
        val paint = fieldState.highlightPaint
        val input = layout.input
        // Only one range is painted per call: the highlight range wins, then the dimmed range,
        // then the field's own selection; each is mapped through offsetMap first and skipped if
        // both ends map to the same offset.
        if (!highlightCollapsed) {
            paint.setColor(highlightColor)
            val start = offsetMap.toTransformed(RangeValue.min(highlight))
            val end = offsetMap.toTransformed(RangeValue.max(highlight))
            if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint)
            }
        } else if (!RangeValue.isCollapsed(dimmed)) {
            val styleColor = input.b.b()
            // An unspecified text color falls back to black before being faded.
            val baseColor = if (styleColor.value == 16UL) Color.Black else styleColor
            // The dimmed range uses the text color at a fifth of its alpha, so opaque black paints
            // at alpha 0.2.
            paint.setColor(baseColor.copy(alpha = baseColor.alpha * 0.2f).value.toLong())
            val start = offsetMap.toTransformed(RangeValue.min(dimmed))
            val end = offsetMap.toTransformed(RangeValue.max(dimmed))
            if (start != end) {
                canvas.drawPath(layout.pathForRange(start, end), paint)
            }
        } else {
            val selection = (second as FieldValue).selection
            if (!RangeValue.isCollapsed(selection)) {
                paint.setColor(highlightColor)
                val start = offsetMap.toTransformed(RangeValue.min(selection))
                val end = offsetMap.toTransformed(RangeValue.max(selection))
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            }
        }
        val size = layout.size
        val paragraphs = layout.paragraphs
        // Clip only when the text overflows its layout size and overflow is not visible.
        val clipped = ((size shr 32).toInt() < paragraphs.d || paragraphs.c || (size and 0xffffffffL).toInt() < paragraphs.e) &&
            input.f != 3
        if (clipped) {
            // The integer width and height become floats repacked as a size at offset 0, so a 300
            // by 40 layout clips to the rectangle from (0, 0) to (300, 40).
            val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
            val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
            val clipBounds = RectFactory.fromOffsetAndSize(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
            // save comes before clipRect so that restore in the finally block drops the clip even
            // when drawing throws.
            canvas.save()
            canvas.clipRect(clipBounds)
        }
        val spanStyle = input.b.a
        val foreground = spanStyle.a
        // Missing decoration, shadow and draw style fall back to DecorationSpec.none,
        // ShadowSpec.none and FillStyle.
        val decoration = spanStyle.m_2 ?: DecorationSpec.none
        val shadow = spanStyle.n ?: ShadowSpec.none
        val drawStyle = spanStyle.p ?: FillStyle
        try {
            val brush = foreground.brush()
            // A brush foreground draws with the style's alpha, or 1.0 when the foreground is
            // ForegroundStyle.Unspecified; otherwise a solid color is used, falling back to
            // Color.Black for an unspecified foreground.
            if (brush != null) {
                androidx.compose.ui.text.e_2.j(
                    paragraphs,
                    canvas,
                    brush,
                    if (foreground !== ForegroundStyle.Unspecified) foreground.alpha() else 1.0f,
                    shadow,
                    decoration,
                    drawStyle,
                )
            } else {
                androidx.compose.ui.text.e_2.i(
                    paragraphs,
                    canvas,
                    if (foreground !== ForegroundStyle.Unspecified) foreground.color() else Color.Black,
                    shadow,
                    decoration,
                    drawStyle,
                )
            }
        } finally {
            if (clipped) {
                canvas.restore()
            }
        }
    }

}
