/*
 * Holds a notification subscription request, serialized by kotlinx.serialization under the wire
 * keys named in each SerialName, such as device_id and windowstart.
 */
package dalvatia.network.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only geoId and localGeoId may be left out when constructing; the nullable lat, lon and
 * locationTargetting must still be passed.
 */
@Serializable
data class SubscribeNotificationRequestBody(
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("alert_type")
    val alertType: String,
    @SerialName("lat")
    val lat: Double?,
    @SerialName("lon")
    val lon: Double?,
    @SerialName("geoid")
    val geoId: Int? = null,
    @SerialName("id")
    val localGeoId: Int? = null,
    @SerialName("windowstart") val windowStart: String,
    @SerialName("windowend") val windowEnd: String,
    @SerialName("dynamic") val dynamic: Boolean,
    @SerialName("location") val location: String,
    @SerialName("locationTargetting") val locationTargetting: String?
)
