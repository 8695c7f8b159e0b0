package com.ixtafen.weeronline.data.persistence

import java.util.Calendar
import java.util.Date

/**
 * Review prompt state. setReviewShown's default timestamp is the current time in milliseconds,
 * taken at each call. reviewShownDate is nullable, so callers must handle a missing date.
 */
interface UserReviewPreference : IAppPreference {
    /**
     * Indicates if the review dialog was shown to the user
     */
    val wasReviewShown: Boolean

    /**
     * User did review the app
     */
    var didReview: Boolean

    /**
     * The date at which the review dialog was shown
     */
    val reviewShownDate: Date?

    /**
     * Stores whether the review dialog was shown, together with the time it was shown.
     */
    fun setReviewShown(wasReviewShown: Boolean, timestamp: Long = Calendar.getInstance().timeInMillis)

    /**
     * Resets the number of app sessions to 0.
     */
    fun resetReviewAppSessionCount()

    /**
     * Increases the number of app sessions by one.
     */
    fun increaseReviewAppSessionCount()

    /**
     * Returns the number of app sessions counted so far
     */
    val reviewAppSessionCount: Int
}
