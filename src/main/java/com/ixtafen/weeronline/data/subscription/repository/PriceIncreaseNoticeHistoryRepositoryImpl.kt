/*
 * Remembers which price increase announcements have been shown, storing their ids together as one
 * string set in SharedPreferences.
 */
package com.ixtafen.weeronline.data.subscription.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository

internal class PriceIncreaseNoticeHistoryRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : PriceIncreaseNoticeHistoryRepository {

    override fun isShown(announcementId: String): Boolean =
        announcementId in sharedPreferences.getStringSet(KEY_SHOWN_ANNOUNCEMENT_IDS, null).orEmpty()

    /**
     * plus builds a new set, leaving the set returned by getStringSet unmodified. Adding an id
     * that is already present writes the same contents back.
     */
    override fun markShown(announcementId: String) {
        val shownAnnouncementIds = sharedPreferences.getStringSet(KEY_SHOWN_ANNOUNCEMENT_IDS, null)
            .orEmpty()
            .plus(announcementId)

        sharedPreferences.edit { putStringSet(KEY_SHOWN_ANNOUNCEMENT_IDS, shownAnnouncementIds) }
    }

    private companion object {
        const val KEY_SHOWN_ANNOUNCEMENT_IDS = "price_increase_notice_shown_ids"
    }
}
