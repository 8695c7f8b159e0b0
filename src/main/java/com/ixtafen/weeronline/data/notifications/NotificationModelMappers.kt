/*
 * Maps notification models between the network and domain layers, copying fields by name. The
 * first two mappers go from network to domain, and the third goes from domain to network. The
 * repository applies the first two to fetched results and the third to subscription requests it
 * sends.
 */
package com.ixtafen.weeronline.data.notifications

import com.ixtafen.weeronline.domain.notifications.NotificationType
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscription
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequest
import dalvatia.network.notifications.NotificationTypesResponseItem
import dalvatia.network.notifications.SubscribeNotification

/**
 * Every field is copied by name.
 */
internal fun NotificationTypesResponseItem.toDomain() = NotificationType(
    alertType = alertType,
    isGeneric = isGeneric,
    title = title,
    description = description,
    isPremium = isPremium
)

/**
 * Fully qualified because the network and domain subscription classes share a name, and only the
 * domain one is imported.
 */
internal fun dalvatia.network.notifications.NotificationSubscription.toDomain() =
    NotificationSubscription(
        alertType = alertType,
        location = location,
        geoId = geoId,
        lat = lat,
        lon = lon
    )

/**
 * Unlike the other mappers this one is public; locationTargeting becomes locationTargetting.
 */
fun NotificationSubscriptionRequest.toRepository() = SubscribeNotification(
    alertType = alertType,
    lat = lat,
    lon = lon,
    geoId = geoId,
    windowStart = windowStart,
    windowEnd = windowEnd,
    dynamic = dynamic,
    location = location,
    locationTargetting = locationTargeting
)
