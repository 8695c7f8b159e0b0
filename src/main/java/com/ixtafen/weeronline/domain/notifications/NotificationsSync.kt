/*
 * Declares a sync call that takes no arguments and returns nothing.
 */
package com.ixtafen.weeronline.domain.notifications

interface NotificationsSync {

    fun sync()
}
