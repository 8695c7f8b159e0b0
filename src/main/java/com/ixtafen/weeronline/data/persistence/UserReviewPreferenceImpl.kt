/*
 * Tracks review-prompt state in SharedPreferences: whether the prompt was shown and when, whether
 * the user reviewed, and a session counter that can be raised or reset.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import java.util.Date

class UserReviewPreferenceImpl(
    override val sharedPreference: SharedPreferences,
) : UserReviewPreference, IAppPreference {
    override val wasReviewShown: Boolean
        get() = getBooleanPreference(KEY_WAS_REVIEW_SHOWN)

    /**
     * Stored values of 0 or below map to null; positive ones are read as epoch milliseconds.
     */
    override val reviewShownDate: Date?
        get() =
            getLongPreference(KEY_REVIEW_SHOWN_DATE)
                .let { if (it > 0) Date(it) else null }

    /**
     * Writes the flag and the timestamp as two separate puts, so both keys are updated on every
     * call.
     */
    override fun setReviewShown(
        wasReviewShown: Boolean,
        timestamp: Long,
    ) {
        putBooleanPreference(KEY_WAS_REVIEW_SHOWN, wasReviewShown)
        putLongPreference(KEY_REVIEW_SHOWN_DATE, timestamp)
    }

    override var didReview: Boolean
        get() = getBooleanPreference(KEY_DID_REVIEW)
        set(didReview) = putBooleanPreference(KEY_DID_REVIEW, didReview)

    override val reviewAppSessionCount: Int
        get() = getIntPreference(KEY_REVIEW_APP_SESSION)

    /**
     * Reads the count through reviewAppSessionCount and writes it back plus one, so a stored 3
     * becomes 4.
     */
    override fun increaseReviewAppSessionCount() {
        putIntPreference(KEY_REVIEW_APP_SESSION, reviewAppSessionCount + 1)
    }

    override fun resetReviewAppSessionCount() {
        putIntPreference(KEY_REVIEW_APP_SESSION, 0)
    }

    companion object {
        private const val KEY_WAS_REVIEW_SHOWN = "was_review_shown"
        private const val KEY_REVIEW_SHOWN_DATE = "review_shown_date"
        private const val KEY_DID_REVIEW = "did_review"
        private const val KEY_REVIEW_APP_SESSION = "review_app_session"
    }
}
