package com.ixtafen.weeronline.data.persistence

/**
 * Holds only the news badge type, as a list rather than a set.
 */
val STANDARD_NOTIFICATIONS = listOf(
    NotificationType.NEWS_BADGE,
)

/**
 * The kinds of notification a user can switch on in the settings; stored by name, tracked by
 * [trackingCode].
 */
enum class NotificationType(val trackingCode: String) {
    RAIN("rain"),
    WEATHER_ALARM("weatherAlarm"),
    NEWS_BADGE("newsBadge"),
}
