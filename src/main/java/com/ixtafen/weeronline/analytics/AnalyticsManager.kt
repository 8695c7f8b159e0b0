/*
 * Declares the analytics operations: screen and dialog views, events, ad events, custom events,
 * variant loads, user properties and app opens. It also declares a Compose CompositionLocal that
 * gives composables access to an implementation. The local has no usable default, so it must be
 * provided before anything reads it.
 */
package com.ixtafen.weeronline.analytics

import android.os.Bundle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface AnalyticsManager {
    fun logView(screenName: Tracking.ViewParam.ScreenName, adCount: Int = 0, extraParams: Bundle? = null)
    fun logView(dialogName: Tracking.ViewParam.DialogName, dialogTrigger: Tracking.ViewParam.DialogTrigger, extraParams: Bundle? = null)
    /**
     * Unlike the typed logView overloads, this one takes the screen name and class as raw strings.
     */
    fun logScreenView(screenName: String, screenClass: String)
    fun logEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null)
    fun logAdEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null)
    fun logCustomEvent(customEvent: Tracking.CustomEvent, extraParams: Bundle? = null)
    fun logVariantLoaded(action: Tracking.EventParam.Action)
    fun setUserProperty(key: String, value: String?)
    fun logOpenApp(entrance: Tracking.EventParam.Entrance)
}

/**
 * Because it is static, replacing the provided value recomposes the whole subtree under the
 * provider instead of only the composables that read it.
 */
val LocalAnalyticsManager: ProvidableCompositionLocal<AnalyticsManager> =
    staticCompositionLocalOf { missingLocalAnalyticsManager() }

/**
 * Called only when the local is read with no provider above it; error() then throws an
 * IllegalStateException.
 */
private fun missingLocalAnalyticsManager(): AnalyticsManager {
    error("LocalAnalyticsManager must be provided")
}
