/*
 * Shows HTML as clickable text: setHTMLText parses the markup through HtmlUtils, swaps every
 * URLSpan for a ClickableSpan over the same range, and installs LinkMovementMethod so taps reach
 * those spans. On a tap the span's URL goes to the listener set through setLinkClickListener,
 * either as a web page or as a reject-all command; any other URL is only logged. The listener is
 * read at click time, so it may be set before or after the text.
 */
package com.selmemex.mobilesdk.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import common.HtmlUtils
import common.LinkClickListener
import common.LinkContentType
import common.matchesCommand
import logging.Logger

internal class CustomLinkActionTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    private var linkClickListener: LinkClickListener? = null

    private fun replaceUrlSpan(strBuilder: SpannableStringBuilder, urlSpan: URLSpan?) {
        val spanStart = strBuilder.getSpanStart(urlSpan)
        val spanEnd = strBuilder.getSpanEnd(urlSpan)
        // Start, end and flags are read while the old span is still attached, since getSpanStart
        // returns -1 for a span that is not in the text.
        val spanFlags = strBuilder.getSpanFlags(urlSpan)
        val clickableSpanUrl = object : ClickableSpan() {
            override fun onClick(widget: View) {
                urlSpan?.let {
                    val url = urlSpan.url

                    url?.let {
                        Logger.debug(this, "Url from link clicked: $it")

                        // The web pattern is checked first, so a URL matching it is never treated
                        // as a command.
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            linkClickListener?.onLinkClick(url, LinkContentType.WEB_PAGE)
                        } else if (url.matchesCommand("executeCommand(rejectAll)")) {
                            linkClickListener?.onLinkClick(url, LinkContentType.ACTION_REJECT_ALL)
                        } else {
                            Logger.debug(this, "Provided link or command is not supported.")
                        }
                    }
                }
            }
        }

        strBuilder.setSpan(clickableSpanUrl, spanStart, spanEnd, spanFlags)
        strBuilder.removeSpan(urlSpan)
    }

    fun setHTMLText(html: String?) {
        val parsedHtml = HtmlUtils.parse(html)
        val strippedSpannable = SpannableStringBuilder(parsedHtml)
        val urls = strippedSpannable.getSpans(0, parsedHtml.length, URLSpan::class.java)
        urls.forEach { replaceUrlSpan(strippedSpannable, it) }

        text = strippedSpannable
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setLinkClickListener(listener: LinkClickListener) {
        this.linkClickListener = listener
    }

}
