/*
 * Records which of three origins a news detail screen was opened from.
 */
package com.ixtafen.weeronline.screen.details.news

enum class NewsDetailOpenedFrom {
    NewsOverview,
    PushNotification,
    NewsCard,
}
