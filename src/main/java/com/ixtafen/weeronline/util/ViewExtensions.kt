/*
 * Kotlin extensions for Android views and contexts cover animation, dp to pixel conversion, status
 * bar height lookup, image loading through Coil's image loader and child removal. Others cover
 * click and visibility helpers, HTML text, and window inset padding. Each one acts on its receiver
 * alone, and the two inset helpers install a listener and then request insets so that it runs.
 */
package com.ixtafen.weeronline.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import coil.imageLoader
import coil.request.ImageRequest

import com.ixtafen.weeronline.support.widget.OnSingleClickListener

fun View.animate(
    @AnimRes animation: Int,
    config: (Animation.() -> Unit)? = null
) {
    val loadedAnimation = AnimationUtils.loadAnimation(context, animation)
    // The config block runs on the loaded animation before it starts, so a duration or listener
    // set there takes effect.
    config?.let { loadedAnimation.it() }
    startAnimation(loadedAnimation)
}

fun View.convertToDp(size: Int): Float {
    // Converts a dp count to pixels using the screen density, so 8 on a 2.0 density screen gives
    // 16f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        size.toFloat(),
        resources.displayMetrics
    )
}

fun Context.getStatusBarHeight(): Int {
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is not found, which leads to a height of 0.
    if (resourceId > 0) {
        return this.resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

fun ImageView.loadImage(
    url: String,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // The request is enqueued and loads asynchronously; the caller's builder runs after data and
    // target are set, so it can override them.
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply(builder)
            .build()
    )
}

fun ViewGroup.removeViews(predicate: (View) -> Boolean) {
    // Iterate backwards so removing a child does not skip the next one
    for (i in this.childCount - 1 downTo 0) {
        val child = this.getChildAt(i)
        if (child != null && predicate(child)) {
            removeView(child)
        }
    }
}

fun View.setOnSingleClickListener(onClickListener: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(onClickListener))
}

fun View.setSupportClipToOutline(clipToOutline: Boolean) {
    this.clipToOutline = clipToOutline
}

fun Drawable.setSupportTint(color: Int) {
    this.setTint(color)
}

fun TextView.setTextFromHtml(text: String?, flags: Int = Html.FROM_HTML_MODE_LEGACY) {
    this.text = if (text != null) {
        Html.fromHtml(text, flags)
    } else {
        null
    }
}

fun View.setVisible(isVisible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.addStatusBarPadding() {
    // Pads the top of the view by the status bar inset
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // The inset replaces the top padding instead of adding to it, and the insets are returned
        // unconsumed so child views still receive them.
        view.updatePadding(top = statusBarInsets.top)
        insets
    }
    // A new listener replaces any earlier one, so on one view only the later of this and
    // addNavigationBarPadding stays active.
    ViewCompat.requestApplyInsets(this)
}

fun View.addNavigationBarPadding() {
    // Pads the bottom of the view by the navigation bar inset
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.updatePadding(bottom = navigationBarInsets.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
