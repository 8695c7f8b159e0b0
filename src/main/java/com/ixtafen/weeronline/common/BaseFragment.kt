package com.ixtafen.weeronline.common

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {

    /**
     * Resolved once, on first access. It is null if the host is not an AppCompatActivity.
     */
    private val supportActionBar by lazy { (activity as? AppCompatActivity)?.supportActionBar }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a returning fragment reapplies its own action bar setup.
        setupActionBar(supportActionBar)
    }

    /**
     * Called when the Android system back button is pressed
     * if overridden, return true to consume the back press event or false to not consume it.
     */
    open fun onBackPressed(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun setupActionBar(actionBar: ActionBar?) {}
}
