package com.ixtafen.weeronline.domain.subscription.repository

/**
 * Repository for tracking which price increase notices have been shown to the user.
 */
interface PriceIncreaseNoticeHistoryRepository {
    /**
     * Returns true if this notice has already been shown to the user.
     * @param announcementId The unique ID of the price increase announcement
     */
    fun isShown(announcementId: String): Boolean

    /**
     * Marks a notice as shown.
     * @param announcementId The unique ID of the price increase announcement
     */
    fun markShown(announcementId: String)
}
