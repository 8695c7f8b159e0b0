/*
 * Turns an item with a reassignable set of alert types into requests, given the source's dynamic
 * flag and a time window.
 */
package com.ixtafen.weeronline.domain.notifications.subscription

import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType

interface NotificationSubscriptionRequestMappable {
    var notificationAlertTypes: Set<NotificationAlertType>
    fun toNotificationSubscriptionRequests(
        dynamic: Boolean,
        windowStart: String,
        windowEnd: String,
    ): List<NotificationSubscriptionRequest>
}
