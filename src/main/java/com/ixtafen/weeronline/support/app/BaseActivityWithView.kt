/*
 * Activity base on DaggerAppCompatActivityWithView with the same edge-to-edge setup and the same
 * back routing as BaseActivity. A back press is offered to the deepest nested primary navigation
 * fragment, then its parent navigation fragment, then the top fragment, then
 * onActivityBackPressed. Only if all of these decline does the dispatcher's default behaviour run.
 */
package com.ixtafen.weeronline.support.app

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView

abstract class BaseActivityWithView : DaggerAppCompatActivityWithView() {

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION")
            override fun handleOnBackPressed() {
                // Nested primary navigation fragments get the first chance to handle back
                val fragments = supportFragmentManager.fragments
                val fragment = fragments.lastOrNull()

                val navigationFragment =
                    fragment?.childFragmentManager?.primaryNavigationFragment as? BaseFragment

                if (navigationFragment?.childFragmentManager?.primaryNavigationFragment.let { it as? BaseFragment }
                        ?.onBackPressed() == true || navigationFragment?.onBackPressed() == true) {
                    return
                }

                // The top fragment from the support manager is asked next, and after it the
                // activity hook.
                if (fragment.let { it as? BaseFragment }
                        ?.onBackPressed() == true || onActivityBackPressed()) {
                    return
                }

                // The callback is turned off for the duration of the re-dispatch so it cannot
                // intercept its own event, then turned back on for later presses.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT,
            ),
        )

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button is routed like Back, so the fragment chain above sees it too.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Override and return true to swallow back after all fragments declined it.
     */
    open fun onActivityBackPressed(): Boolean {
        return false
    }
}
