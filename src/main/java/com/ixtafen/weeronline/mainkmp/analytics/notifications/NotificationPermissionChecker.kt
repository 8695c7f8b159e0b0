/*
 * Declares a suspending query for the operating system's notification permission status.
 */
package com.ixtafen.weeronline.mainkmp.analytics.notifications

interface NotificationPermissionChecker {
    suspend fun osStatus(): OsNotificationPermission
}
