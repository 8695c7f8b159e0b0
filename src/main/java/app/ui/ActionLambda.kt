/*
 * Bundles five unrelated callbacks behind one Function1, chosen by kind, with first and second
 * holding the captured values each branch casts back to its expected type. Kind 0 draws content
 * plus an optional brush rectangle, kind 1 clips a graphics layer to the outline of a text range,
 * and kind 2 fills in a GET request for a subscriber's subscriptions. Kind 3 inserts a PlaceEntity
 * and returns the insert result, and any other kind converts a dp size to pixels and stores it in
 * a MutableState. A mismatched kind and argument fails with ClassCastException at the first cast.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import app.drawscope.ContentScope
import app.notifications.NotificationApiImpl
import app.textlayout.LayoutResult
import app.ui.dispatch.HttpMethod
import app.ui.dispatch.HttpRequestBuilder
import app.ui.dispatch.UrlStrings
import app.ui.dispatch.UrlUtils2
import app.unit.SizeDp
import app.unit.SizePx
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import kotlin.math.min

class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Only kind 3 returns a meaningful value; every other branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawArgs = value as ContentScope
                drawArgs.drawContent()
                val fieldState = first as FieldLayoutState
                // The rectangle is drawn after drawContent, so it sits on top; it appears when
                // either state flag is true.
                if (fieldState.decorationVisible.value as Boolean || fieldState.decorationForced.value as Boolean) {
                    drawArgs.drawRect(brush = second as Brush)
                }
                Unit
            }
            1 -> {
                val layerScope = value as LayerScope
                val highlighter = first as TextLinkHighlighter
                val text = highlighter.text
                val layoutState = highlighter.layoutState
                val layout = layoutState.value as LayoutResult?
                val layoutText = layout?.input?.a
                var path: androidx.compose.ui.graphics.a_2? = null
                // The path is built only while the highlighter's text matches the text of the
                // current layout; otherwise updateShape and updateClip are not called at all.
                if (text == layoutText) {
                    val current = layoutState.value as LayoutResult?
                    val range = if (current != null) {
                        TextLinkHighlighter.rangeWithin(second as AnnotatedString.c_2<*>, current)
                    } else {
                        null
                    }
                    if (current != null && range != null) {
                        val start = range.b
                        val end = range.c
                        path = current.pathForRange(start, end)
                        // startBox supplies the top of the packed offset: left's float bits go in
                        // the high 32 and top's in the low 32, so with left 12.0 and top 30.0 the
                        // xor below yields an offset of -12.0 and -30.0.
                        val startBox = current.boundingBox(start)
                        // The box of end - 1 is taken as the range's last character, so for a
                        // range 5..9 the boxes of characters 5 and 8 are measured.
                        val last = end - 1
                        val endBox = current.boundingBox(last)
                        val paragraphs = current.paragraphs
                        // When paragraphs.d gives the same value for start and last, left is the
                        // smaller left edge of the two boxes; otherwise it is 0.
                        val left = if (paragraphs.d(start) == paragraphs.d(last)) min(endBox.left, startBox.left) else 0.0f
                        // Flipping both sign bits negates the packed offset, moving the path back to the origin.
                        path.v(
                            ((left.toRawBits().toLong() shl 32) or (startBox.top.toRawBits().toLong() and 0xffffffffL))
                                xor 0x8000000080000000UL.toLong()
                        )
                    }
                }
                // Shape and clip flag are set only when a path was produced.
                val shape = if (path != null) PathShape(path) else null
                if (shape != null) {
                    layerScope.updateShape(shape)
                    layerScope.updateClip(true)
                }
                Unit
            }
            2 -> {
                val httpRequest = value as HttpRequestBuilder
                httpRequest.method = HttpMethod.parse("GET")
                // The subscriber id goes through UrlStrings.encode before being placed between the
                // fixed segments, giving baseUrl + "subscriber/<encoded id>/subscriptions".
                UrlUtils2.append(
                    httpRequest.url,
                    (first as NotificationApiImpl).baseUrl + "subscriber/" + UrlStrings.encode(3, (second as String?).toString()) + "/subscriptions",
                )
                httpRequest.headers().set("Content-Type", "application/json")
                Unit
            }
            3 -> {
                // The branch's result is whatever insertAndReturnId returns for the entity, so
                // callers of kind 3 receive it from invoke.
                val connection = value as SQLiteConnection
                (first as PlaceDao_Impl).insertAdapter.insertAndReturnId(connection, second as PlaceEntity)
            }
            else -> {
                val intSize = value as SizeDp
                val newWidth = SizeDp.width(intSize.packed)
                // Each dimension is rounded to whole pixels with the captured Density; at density
                // 2.0 a 10dp by 20dp size becomes 20 by 40 px.
                val widthInt = (first as Density).roundToPx(newWidth)
                val heightInt = first.roundToPx(SizeDp.height(intSize.packed))
                // Width goes in the high 32 bits and height in the low 32; masking the height
                // keeps a negative value from spilling into the width bits, so 20 by 40 packs to
                // (20 shl 32) or 40.
                val packedLong = (widthInt.toLong() shl 32) or (heightInt.toLong() and 0xFFFFFFFFL)
                val newSize = SizePx(packedLong)
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Any?>).value = newSize
                Unit
            }
        }
    }
}
