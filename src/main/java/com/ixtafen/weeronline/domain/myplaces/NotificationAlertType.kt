package com.ixtafen.weeronline.domain.myplaces

/** A kind of alert that a place can be subscribed to; the backend names each by its alert_type. */
enum class NotificationAlertType(private val alertType: String) {
    Rain("rain");

    /** The alert_type sent in a subscription request, e.g. "rain". */
    fun toNotificationSubscriptionRequestParam(): String = alertType
}
