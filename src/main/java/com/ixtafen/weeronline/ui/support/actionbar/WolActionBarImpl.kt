package com.ixtafen.weeronline.ui.support.actionbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.ActionBar

/**
 * With a null bar every call does nothing, and displayOptions reads 0.
 */
class WolActionBarImpl(private val actionBar: ActionBar?) : WolActionBar {

    override fun show() {
        actionBar?.show()
    }

    override fun hide() {
        actionBar?.hide()
    }

    override var displayOptions: Int
        get() = actionBar?.displayOptions ?: 0
        set(value) {
            actionBar?.setDisplayOptions(value)
        }

    override fun setDisplayShowTitleEnabled(enabled: Boolean) {
        actionBar?.setDisplayShowTitleEnabled(enabled)
    }

    override var customView: View?
        get() = actionBar?.customView
        set(value) {
            actionBar?.customView = value
        }

    override fun setBackgroundDrawable(drawable: Drawable) {
        actionBar?.setBackgroundDrawable(drawable)
    }

    override fun setBarColor(color: Int?) {
        // noop
    }

    /**
     * Captured once at construction, so re-enabling restores the initial elevation, not any
     * elevation set later.
     */
    private val defaultElevation: Float = actionBar?.elevation ?: 0f

    override fun setElevationEnabled(enabled: Boolean) {
        actionBar?.elevation = if (enabled) defaultElevation else 0f
    }

    private var claimOwner: Any? = null
    private var clearAction: (() -> Unit)? = null

    override fun claim(owner: Any, setup: () -> Unit, clear: () -> Unit) {
        // If ownership is different, then claim it. Note that even if we already have the same
        // owner, we should still redo the setup
        if (owner !== claimOwner) {
            // The previous owner's clear runs before this claim is recorded, so its cleanup
            // precedes the new setup.
            claimOwner?.let { release(owner = it) }
            claimOwner = owner
            clearAction = clear
        }

        // This also runs when the same owner reclaims, which reapplies its settings. Its original
        // clear is kept.
        setup()
    }

    override fun release(owner: Any) {
        // Only run the clear action if this owner still holds the claim
        if (owner === claimOwner) {
            val clearAction = this.clearAction
            claimOwner = null
            this.clearAction = null
            // State is reset before clear runs, so a clear that calls claim or release sees no
            // current owner and cannot rerun the old clear.
            clearAction?.invoke()
        }
    }
}
