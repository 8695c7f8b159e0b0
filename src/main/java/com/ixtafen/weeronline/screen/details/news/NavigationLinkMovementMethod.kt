/*
 * Handles taps on links in a TextView by turning the tap point into a text offset, taking padding
 * and scroll into account, and looking up the clickable span there. A URLSpan's URL is tried as a
 * navigation target through the view's NavController; any other span, or any failure, goes to the
 * stock link handling. One shared instance serves all widgets.
 */
package com.ixtafen.weeronline.screen.details.news

import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.navigation.findNavController

/** Routes clicked URL spans through the navigation graph; falls back to the default handling when that fails. */
class NavigationLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only the finger-up event triggers navigation; every other action keeps the base
        // behaviour.
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        var x: Int = event.x.toInt()
        var y: Int = event.y.toInt()

        // Converts view coordinates to layout coordinates: a tap at x 50 with 16 of left padding
        // and no scroll lands at layout x 34.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout: Layout = widget.layout
        val line: Int = layout.getLineForVertical(y)
        val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

        val links: Array<ClickableSpan> = buffer.getSpans(off, off, ClickableSpan::class.java)

        if (links.isNotEmpty()) {
            // Only the first span at the offset is considered when several overlap.
            when (val span: ClickableSpan = links[0]) {
                is URLSpan -> {
                    val uri: Uri? = Uri.parse(span.url)
                    // runCatching absorbs any failure here, such as no NavController or no
                    // matching destination, and control then falls through to the base handling.
                    if (runCatching { widget.findNavController().navigate(uri!!) }.isSuccess) {
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * The class keeps no per-widget state, so one lazily created instance is shared.
         */
        val instance by lazy { NavigationLinkMovementMethod() }
    }
}
