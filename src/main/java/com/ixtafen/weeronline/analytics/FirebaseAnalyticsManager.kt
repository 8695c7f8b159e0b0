package com.ixtafen.weeronline.analytics

import android.os.Bundle

/**
 * Takes typed Tracking values, so callers pass constants rather than raw strings.
 */
interface FirebaseAnalyticsManager : AnalyticsManager {

    /**
     * Method to log a view
     *
     * @param dialogName A [Tracking.ViewParam.DialogName] that allows you to track this specific view.
     *
     * @param dialogTrigger A [Tracking.ViewParam.DialogTrigger] specified for this view
     *
     * @param extraParams A [Bundle] that can be used to add more specific tracking data.
     */
    fun logView(
        dialogName: Tracking.ViewParam.DialogName,
        dialogTrigger: Tracking.ViewParam.DialogTrigger,
        extraParams: Bundle? = null
    )

    /**
     * Method to log a view
     *
     * @param screenName A [Tracking.ViewParam.ScreenName] that allows you to track this specific view.
     *
     * @param extraParams A [Bundle] that can be used to add more specific tracking data.
     */
    fun logView(
        screenName: Tracking.ViewParam.ScreenName,
        /**
         * The number of ad units that load for this screen
         */
        adCount: Int = 0,
        extraParams: Bundle? = null
    )

    /**
     * Method to log an event.
     *
     * @param category A [Tracking.EventParam.Category] that represents the category/scope of the event.
     *
     * @param action An [Tracking.EventParam.Action] that represents the action of the event.
     *
     * @param label A [Tracking.EventParam.Label] that represents the label of the event.
     *
     * @param extraParams A [Bundle] that can be used to add more specific tracking data.
     */
    fun logEvent(
        category: Tracking.EventParam.Category,
        action: Tracking.EventParam.Action,
        label: Tracking.EventParam.Label? = null,
        extraParams: Bundle? = null,
    )

    /**
     * Method to log a predefined custom event. extraParams is optional.
     */
    fun logCustomEvent(
        customEvent: Tracking.CustomEvent,
        extraParams: Bundle? = null,
    )

    /**
     * Method to log an ad event. It has the same parameters as logEvent, and label and extraParams
     * are optional.
     */
    fun logAdEvent(
        category: Tracking.EventParam.Category,
        action: Tracking.EventParam.Action,
        label: Tracking.EventParam.Label? = null,
        extraParams: Bundle? = null,
    )

    /**
     * Method to log an app open. entrance records how the app was opened.
     */
    fun logOpenApp(
        entrance: Tracking.EventParam.Entrance
    )

    /**
     * Only an action is passed, with no category or label.
     */
    fun logVariantLoaded(
        action: Tracking.EventParam.Action
    )
}
