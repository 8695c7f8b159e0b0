/*
 * Dialog fragment base whose injected analytics manager reports screen views under the concrete
 * subclass's simple name plus a caller-given screen class.
 */
package com.ixtafen.weeronline.support.app

import dagger.android.support.DaggerDialogFragment

import com.ixtafen.weeronline.analytics.AnalyticsManager

import javax.inject.Inject

abstract class BaseDialogFragment : DaggerDialogFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    fun logScreenView(screenClass: String) {
        analyticsManager.logScreenView(this::class.java.simpleName, screenClass)
    }
}
