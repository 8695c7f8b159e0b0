package com.ixtafen.weeronline.domain.subscription.repository

import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseAnnouncement

/**
 * Repository responsible for loading all price increase announcements.
 */
interface PriceIncreaseAnnouncementRepository {
    /**
     * Returns all price increase announcements.
     */
    fun getAnnouncements(): List<PriceIncreaseAnnouncement>
}
