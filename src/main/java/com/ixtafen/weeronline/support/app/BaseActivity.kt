/*
 * Base for injected activities that draws content edge to edge behind transparent system bars and
 * sends every back press, the toolbar Up button included, through one callback. The callback
 * offers the event to fragments from the deepest nested primary navigation fragment outward, then
 * to the activity hook. Only if none of them consumes it does the dispatcher's default handling
 * run.
 */
package com.ixtafen.weeronline.support.app

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION")
            override fun handleOnBackPressed() {
                // Nested primary navigation fragments get the first chance to handle back
                val fragments = supportFragmentManager.fragments
                val fragment = fragments.lastOrNull()

                val navigationFragment =
                    fragment?.childFragmentManager?.primaryNavigationFragment as? BaseFragment

                // The navigation fragment's own primary child is asked first, then the navigation
                // fragment itself; a true result ends handling here.
                if (navigationFragment?.childFragmentManager?.primaryNavigationFragment.let { it as? BaseFragment }
                        ?.onBackPressed() == true || navigationFragment?.onBackPressed() == true) {
                    return
                }

                if (fragment.let { it as? BaseFragment }
                        ?.onBackPressed() == true || onActivityBackPressed()) {
                    return
                }

                // Disabling the callback before dispatching again stops it from catching the same
                // event, so the next callback or the default action, such as finishing, runs
                // instead. Re-enabling it afterwards lets later presses reach it again.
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
            // Up goes through the same dispatcher, so fragments can intercept it just as they do
            // Back.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Subclasses return true to consume back once no fragment has.
     */
    open fun onActivityBackPressed(): Boolean {
        return false
    }
}
