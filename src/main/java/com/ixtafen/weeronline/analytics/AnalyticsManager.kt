package com.ixtafen.weeronline.analytics

import android.os.Bundle

/**
 * Overrides cannot redeclare default arguments, so the defaults here apply to every
 * implementation.
 */
interface AnalyticsManager {
    fun logView(screenName: Tracking.ViewParam.ScreenName, adCount: Int = 0, extraParams: Bundle? = null)
    fun logView(dialogName: Tracking.ViewParam.DialogName, dialogTrigger: Tracking.ViewParam.DialogTrigger, extraParams: Bundle? = null)
    /**
     * Takes raw strings, unlike the typed logView overloads.
     */
    fun logScreenView(screenName: String, screenClass: String)
    fun logEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null)
    fun logAdEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null)
    fun logCustomEvent(customEvent: Tracking.CustomEvent, extraParams: Bundle? = null)
    fun logVariantLoaded(action: Tracking.EventParam.Action)
    fun setUserProperty(key: String, value: String?)
    fun logOpenApp(entrance: Tracking.EventParam.Entrance)
}
