/*
 * Lists user properties, each paired with its key string; the keys mix snake_case and camelCase
 * and are used exactly as written.
 */
package com.ixtafen.weeronline.analytics

enum class UserProperty(
    val key: String,
) {
    IsReceivingPush("is_receiving_push"),
    UserType("userType"),
    DeviceType("deviceType"),
    GpsRegion("region"),
    GpsCityId("city_id"),
    GpsCountryId("countryId"),
    GpsCityName("city"),
    GpsCountryName("country"),
}
