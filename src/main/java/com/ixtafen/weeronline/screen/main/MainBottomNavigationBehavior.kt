/*
 * Makes a bottom navigation view work with snackbars inside a CoordinatorLayout. Whenever the
 * layout checks a snackbar as a possible dependency, the behavior moves that snackbar to sit on
 * top of the child.
 */
package com.ixtafen.weeronline.screen.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

class MainBottomNavigationBehavior<V : View>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    // Anchors the snackbar to the top of the child and draws the child above it
    private fun alignWithSnackbar(child: View, snackbarLayout: Snackbar.SnackbarLayout) {
        child.z = snackbarLayout.z + 1

        if (snackbarLayout.layoutParams is CoordinatorLayout.LayoutParams) {
            val layoutParams = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.anchorId = child.id
            layoutParams.anchorGravity = Gravity.TOP
            layoutParams.gravity = Gravity.TOP
            // Reassigning the params makes the new anchor take effect.
            snackbarLayout.layoutParams = layoutParams
        }
    }

    /**
     * CoordinatorLayout calls this for each sibling, so it serves as the hook to re-anchor any
     * snackbar. It returns the default result, so no dependency callbacks follow.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is Snackbar.SnackbarLayout) {
            alignWithSnackbar(child, dependency)
        }
        return super.layoutDependsOn(parent, child, dependency)
    }
}
