/*
 * Shows a text post in a TextView, styling it by its type and reshaping its HTML before setting
 * it. Every branch first resets the style with applyDefaultStyle, because recycled views keep the
 * weight, color, size and margins of the last item bound to them. Paragraph and heading tags are
 * stripped. List tags are rewritten into bullet or numbered lines joined by line breaks.
 */
package com.ixtafen.weeronline.screen.details.news

import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.data.models.TextPostContent
import com.ixtafen.weeronline.util.getColorFromAttr
import com.ixtafen.weeronline.util.setTextFromHtml

class TextContentViewHolder(view: View) : NewsContentViewHolder(view) {
    override fun bind(postContent: PostContent) {
        if (postContent is TextPostContent) {
            with(itemView as TextView) {
                when (postContent.type) {
                    TextPostContent.Type.HEADER -> {
                        applyDefaultStyle(this)
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    TextPostContent.Type.CAPTION -> {
                        applyDefaultStyle(this)
                        setTextColor(context.getColorFromAttr(android.R.attr.textColorSecondary))
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.caption_font_size)
                        )
                        val params = layoutParams as RecyclerView.LayoutParams
                        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_8_x_1)
                        // Captions get equal top and bottom margins in place of the default
                        // top-only gap.
                        params.topMargin = params.bottomMargin
                        layoutParams = params
                    }
                    TextPostContent.Type.PHOTO_ATTRIBUTION -> {
                        applyDefaultStyle(this)
                        setTypeface(typeface, Typeface.ITALIC)
                    }
                    else -> {
                        applyDefaultStyle(this)
                    }
                }

                // Removes opening and closing p and h1 to h6 tags, with any attributes, so only
                // inline markup remains. Example: "<h2 class=x>Title</h2>" becomes "Title".
                val html = postContent.text
                    .replace("([<](/)?p[^>]*[>])?([<](/)?h[1-6][^>]*[>])?".toRegex(), "")

                // Only one list kind is handled per post, and ul wins when both occur. Example:
                // "<ul><li>a</li><li>b</li></ul>" becomes "&#8226; a<br/>&#8226; b".
                val htmlToSet = when {
                    html.contains("<ul>") -> html
                        .replace("[<](/)?ul[^>]*[>]".toRegex(), "")
                        .replace("<li>", "&#8226; ")
                        .replace("</li>", "<br/>")
                        .removeSuffix("<br/>")
                    // Example: "<ol><li>a</li><li>b</li></ol>" loses its ol tags and becomes
                    // "<li>a<br/><li>b". It is then split on <li> into "a<br/>" and "b", and
                    // joined as "1. a<br/>2. b".
                    html.contains("<ol>") -> html
                        .replace("[<](/)?ol[^>]*[>]".toRegex(), "")
                        .replace("</li>", "<br/>")
                        .removeSuffix("<br/>")
                        .removePrefix("<li>")
                        .split("<li>")
                        .asSequence()
                        .mapIndexed { index, li -> "${index + 1}. $li" }
                        .joinToString("")
                    else -> html
                }


                setTextFromHtml(htmlToSet)
            }
        }
    }

    /**
     * Resets the margins to a top-only gap and restores normal weight, the primary color and the
     * default size. The layout params are assigned back so the margin change takes effect.
     */
    private fun applyDefaultStyle(view: TextView) {
        with(view) {
            val params = layoutParams as RecyclerView.LayoutParams
            params.topMargin = resources.getDimensionPixelSize(R.dimen.grid_8_x_3)
            params.bottomMargin = 0
            layoutParams = params

            setTypeface(typeface, Typeface.NORMAL)
            setTextColor(context.getColorFromAttr(android.R.attr.textColorPrimary))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.default_secondary_title_font_size)
            )
        }
    }
}
