package com.ixtafen.weeronline.data.persistence

/**
 * Holds only the news badge type, as a list rather than a set.
 */
val STANDARD_NOTIFICATIONS = listOf(
    NotificationType.NEWS_BADGE,
)
