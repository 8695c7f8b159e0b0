package com.ixtafen.weeronline.ui.support.actionbar

import android.graphics.drawable.Drawable
import android.view.View

/**
 * At most one owner holds the bar at a time. A new claim runs the previous owner's clear first.
 */
interface WolActionBar {
    fun show()
    fun hide()

    var displayOptions: Int
    fun setDisplayShowTitleEnabled(enabled: Boolean)

    var customView: View?

    fun setBackgroundDrawable(drawable: Drawable)
    fun setBarColor(color: Int?)
    fun setElevationEnabled(enabled: Boolean)

    /**
     * Claims ownership over the bar. This method immediately executes [setup], which typically
     * customizes the settings of the bar. When a new owner claims the bar, the [clear] function of
     * the previous claim is called.
     *
     * @param setup executed immediately, and when [owner] reclaims ownership of the bar
     * @param clear executed when this owner is no longer the current owner
     */
    fun claim(owner: Any, setup: () -> Unit, clear: () -> Unit)

    /**
     * Releases ownership over the bar by this [owner]. If they were the current owner
     * of the bar, the [clear] function of their claim is executed. If this doesn't match
     * the current owner, then this call is ignored.
     */
    fun release(owner: Any)
}
