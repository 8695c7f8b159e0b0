/*
 * Declares a pair of enable and disable calls, both returning nothing.
 */
package com.ixtafen.weeronline.domain.notifications

interface RainNotificationsUpdater {
    fun enable()
    fun disable()
}
