package com.ixtafen.weeronline.mainkmp.analytics.notifications

/** What the operating system says about showing this app's notifications. */
enum class OsNotificationPermission {
    Granted,
    Denied,
    NotDetermined,
}
