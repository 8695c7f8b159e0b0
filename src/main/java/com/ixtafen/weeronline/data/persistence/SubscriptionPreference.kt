package com.ixtafen.weeronline.data.persistence

/**
 * Subscription screen state kept through IAppPreference: which promo and expiration screens were
 * shown, the session count, and a screen round and number.
 */
interface SubscriptionPreference : IAppPreference {

    fun getShouldOpenAgain () : Boolean

    fun setShouldOpenAgain (shouldOpenAgain : Boolean)

    fun setSubscriptionAppSessionCount (count : Int)
    fun getSubscriptionAppSessionCount () : Int

    fun setFreeForeverPromoScreenShown (shown : Boolean)
    fun getFreeForeverPromoScreenShown () : Boolean

    fun setCurrentSubscriberPromoScreenShown (shown : Boolean)
    fun getCurrentSubscriberPromoScreenShown () : Boolean

    fun setFreeForeverExpirationScreenShown (shown : Boolean)
    fun getFreeForeverExpirationScreenShown () : Boolean

    fun setFreeForeverExpirationReminderScreenShown (shown : Boolean)
    fun getFreeForeverExpirationReminderScreenShown () : Boolean

    /**
     * Round and number are stored as separate Int values.
     */
    fun setScreenRound (screenRound : Int)
    fun getScreenRound () : Int

    fun setScreenNumber (screenNumber : Int)
    fun getScreenNumber () : Int
}
