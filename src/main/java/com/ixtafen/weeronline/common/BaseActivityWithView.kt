package com.ixtafen.weeronline.common

import android.view.MenuItem
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView

abstract class BaseActivityWithView : DaggerAppCompatActivityWithView() {

    /**
     * Final, so the order is fixed: the primary navigation fragment first, then
     * onActivityBackPressed, then the default behaviour. Subclasses customise through
     * onActivityBackPressed.
     */
    final override fun onBackPressed() {
        val fragment = supportFragmentManager.primaryNavigationFragment
        (fragment as? BaseFragment)?.let {
            if (it.onBackPressed()) {
                return
            }
        }

        if (onActivityBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button runs the same back chain as the system back button. The super
        // result is still returned afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called when the Android system back button or the actionBar back button is pressed.
     * If overridden, return true to consume the back press event or false to not consume it.
     */
    open fun onActivityBackPressed(): Boolean = false
}
