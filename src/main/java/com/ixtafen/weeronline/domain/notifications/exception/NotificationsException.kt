/*
 * Throwable subclass whose message and cause default to null; catch blocks for Exception will not
 * catch it.
 */
package com.ixtafen.weeronline.domain.notifications.exception

class NotificationsException(message: String? = null, cause: Throwable? = null) :
    Throwable(message, cause)
