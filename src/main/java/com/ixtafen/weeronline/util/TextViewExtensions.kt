/*
 * Sets a text view's text with chosen substrings made clickable, each running its own action.
 */
package com.ixtafen.weeronline.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setSpannableWithClickableParts(
    fullText: String,
    vararg clickableParts: Pair<String, () -> Unit>
) {
    val spannable = SpannableString(fullText)
    clickableParts.forEach { (part, action) ->
        val start = fullText.indexOf(part)
        // Only the first occurrence of each part is linked; parts not found in the text are
        // skipped.
        if (start >= 0) {
            val end = start + part.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            }
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannable

    // Without this movement method, taps would not reach the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
}
