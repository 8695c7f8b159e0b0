/*
 * Adds Context extension functions that forward analytics calls to the manager held by the
 * application object, reached through the app property. Each function keeps the same parameter
 * defaults as the AnalyticsManager interface, so call sites can leave out optional arguments.
 */
package com.ixtafen.weeronline.analytics

import android.content.Context
import android.os.Bundle
import com.ixtafen.weeronline.App

/**
 * adCount defaults to 0 and extraParams to null, matching the interface defaults.
 */
fun Context.logView(screenName: Tracking.ViewParam.ScreenName, adCount: Int = 0, extraParams: Bundle? = null) {
    app.analyticsManager.logView(screenName, adCount, extraParams)
}

fun Context.logView(dialogName: Tracking.ViewParam.DialogName, dialogTrigger: Tracking.ViewParam.DialogTrigger, extraParams: Bundle? = null) {
    app.analyticsManager.logView(dialogName, dialogTrigger, extraParams)
}

fun Context.logEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null) {
    app.analyticsManager.logEvent(category, action, label, extraParams)
}

fun Context.logAdEvent(category: Tracking.EventParam.Category, action: Tracking.EventParam.Action, label: Tracking.EventParam.Label? = null, extraParams: Bundle? = null) {
    app.analyticsManager.logAdEvent(category, action, label, extraParams)
}

fun Context.logCustomEvent(customEvent: Tracking.CustomEvent, extraParams: Bundle? = null) {
    app.analyticsManager.logCustomEvent(customEvent, extraParams)
}

fun Context.logVariantLoaded(action: Tracking.EventParam.Action) {
    app.analyticsManager.logVariantLoaded(action)
}

/**
 * Passes userProperty.key, which turns the typed property into the plain string key that the
 * manager expects.
 */
fun Context.setUserProperty(userProperty: UserProperty, value: String?) {
    app.analyticsManager.setUserProperty(userProperty.key, value)
}

fun Context.logOpenApp(entrance: Tracking.EventParam.Entrance) {
    app.analyticsManager.logOpenApp(entrance)
}

/**
 * Casts applicationContext to App. If the application class is not App, this throws a
 * ClassCastException, and so does every extension above.
 */
val Context.app: App
    get() = applicationContext as App
