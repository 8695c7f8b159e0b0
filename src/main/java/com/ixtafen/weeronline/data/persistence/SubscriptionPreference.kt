/*
 * Declares mutable subscription state over IAppPreference: a session counter, shown flags for
 * promo screens, a reopen flag and screen counters.
 */
package com.ixtafen.weeronline.data.persistence

interface SubscriptionPreference : IAppPreference {

    var shouldOpenAgain: Boolean

    var subscriptionAppSessionCount: Int

    var freeForeverPromoScreenShown: Boolean

    var currentSubscriberPromoScreenShown: Boolean

    var freeForeverExpirationScreenShown: Boolean

    var freeForeverExpirationReminderScreenShown: Boolean

    var screenRound: Int

    var screenNumber: Int
}
