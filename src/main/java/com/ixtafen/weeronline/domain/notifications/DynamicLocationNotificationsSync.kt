/*
 * Declares one sync call that takes a latitude and longitude and returns nothing.
 */
package com.ixtafen.weeronline.domain.notifications

interface DynamicLocationNotificationsSync {

    fun sync(lat: Double, lon: Double)
}
