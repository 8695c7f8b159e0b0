/*
 * Keeps a view in a CoordinatorLayout clear of snackbars. The layout calls back whenever a
 * snackbar dependency moves or resizes, and the child is then shifted up by the snackbar's height,
 * adjusted by the snackbar's own translation. The child returns to zero translation once the
 * snackbar is removed.
 */
package com.ixtafen.weeronline.util

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import android.util.AttributeSet
import android.view.View

class FabSnackbarBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ) {
        // Without this reset, the child would stay raised after the snackbar is dismissed.
        child.translationY = 0F
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return if (dependency is Snackbar.SnackbarLayout) {
            // Move the child up so it stays above the snackbar
            val oldTranslation = child.translationY
            val height = dependency.height.toFloat()
            // For example, a snackbar 48 pixels high that is sliding in with translationY 48 gives
            // 0, and once fully shown with translationY 0 it gives -48.
            val translationY = dependency.translationY - height
            child.translationY = translationY
            // Returns true only when the position actually changed, which tells the parent the
            // child moved.
            translationY != oldTranslation
        } else {
            false
        }
    }
}
