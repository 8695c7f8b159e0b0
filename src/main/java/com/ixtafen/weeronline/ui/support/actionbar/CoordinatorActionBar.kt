/*
 * Wraps another WolActionBar and forwards most calls to it, adding work on the AppBarLayout,
 * toolbar and scrolling view inside a CoordinatorLayout. show and hide also attach or detach
 * AppBarLayout.ScrollingViewBehavior on the scrolling view. setBarColor and setElevationEnabled
 * replace the app bar's look with flat values and hold the old ones in savedBackgrounds and
 * savedElevation until the matching restore call. Each saved field is filled only while empty, so
 * repeated replace calls keep the first originals.
 */
package com.ixtafen.weeronline.ui.support.actionbar

import android.animation.StateListAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CoordinatorActionBar(private val actionBar: WolActionBar, 
    private val scrollable: View, 
    private val appBarLayout: AppBarLayout, 
    private val toolbar: View) : WolActionBar {
        companion object {
            /**
             * Does nothing when the view's layout params are not CoordinatorLayout params; setting
             * the params back and requesting layout lets the coordinator act on the changed
             * behavior, and null removes it.
             */
            private fun applyScrollingBehavior(view: View, useScrolling: Boolean) {
                val layoutParams = view.getLayoutParams() as? CoordinatorLayout.LayoutParams ?: return

                layoutParams.behavior = if (useScrolling) AppBarLayout.ScrollingViewBehavior() else null
                view.setLayoutParams(layoutParams)
                view.requestLayout()
            }
        }
    data class Elevation(val stateListAnimator: StateListAnimator?, 
        val elevation: Float, 
        val translationZ: Float) {
    }
    class ReplacedBackgrounds(val appBarLayout: Drawable?, 
        val toolbar: Drawable?) {
    }
    /**
     * Non-null only while elevation is turned off; holds the values to put back.
     */
    private var savedElevation: Elevation? = null
    /**
     * Non-null only while a bar colour is applied; either saved drawable may itself be null.
     */
    private var savedBackgrounds: ReplacedBackgrounds? = null

    override var customView: View?
        get() = actionBar.customView
        set(view) {
            actionBar.customView = view
        }

    override var displayOptions: Int
        get() = actionBar.displayOptions
        set(options) {
            actionBar.displayOptions = options
        }

    override fun claim(owner: Any, setup: () -> Unit, clear: () -> Unit) {
        actionBar.claim(owner, setup, clear)
    }

    override fun hide() {
        actionBar.hide()
        // Removing the behavior stops the coordinator from placing the scrolling view below the
        // app bar.
        applyScrollingBehavior(scrollable, false)
    }

    override fun release(owner: Any) {
        actionBar.release(owner)
    }

    override fun setBackgroundDrawable(drawable: Drawable) {
        actionBar.setBackgroundDrawable(drawable)
    }

    override fun setBarColor(color: Int?) {
        // Example: setBarColor(red) twice saves the original backgrounds once, then
        // setBarColor(null) restores them and clears the save; a null call with nothing saved does
        // nothing.
        if (color != null) {
            if (savedBackgrounds == null) {
                savedBackgrounds = ReplacedBackgrounds(appBarLayout.getBackground(), toolbar.getBackground())
            }

            appBarLayout.setBackground(ColorDrawable(color))
            toolbar.setBackground(ColorDrawable(color))
        } else {
            val backgrounds = savedBackgrounds

            if (backgrounds != null) {
                savedBackgrounds = null

                appBarLayout.setBackground(backgrounds.appBarLayout)
                toolbar.setBackground(backgrounds.toolbar)
            }
        }
    }


    override fun setDisplayShowTitleEnabled(enabled: Boolean) {
        actionBar.setDisplayShowTitleEnabled(enabled)
    }

    override fun setElevationEnabled(enabled: Boolean) {
        if (enabled) {
            val elevation = savedElevation

            if (elevation != null) {
                savedElevation = null

                appBarLayout.setStateListAnimator(elevation.stateListAnimator)
                appBarLayout.setElevation(elevation.elevation)
                appBarLayout.setTranslationZ(elevation.translationZ)
            }
        } else {
            // A second disable while already disabled keeps the first saved values rather than the
            // zeros set here.
            if (savedElevation == null) {
                savedElevation = Elevation(appBarLayout.stateListAnimator, 
                appBarLayout.getElevation(), 
                appBarLayout.getTranslationZ())

                // The state list animator is removed along with the elevation so that it cannot
                // change elevation again on later state changes.
                appBarLayout.setStateListAnimator(null)
                appBarLayout.setElevation(0f)
                appBarLayout.setTranslationZ(0f)
            }
        }
    }

    override fun show() {
        actionBar.show()
        // Reattaching the behavior lays the scrolling view out below the shown app bar again.
        applyScrollingBehavior(scrollable, true)
    }
}
