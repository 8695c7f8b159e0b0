/*
 * Holds one alert subscription at a latitude and longitude, with nullable geoId and
 * locationTargetting.
 */
package dalvatia.network.notifications

class SubscribeNotification(
    val alertType: String,
    val lat: Double,
    val lon: Double,
    val geoId: Int?,
    val windowStart: String,
    val windowEnd: String,
    val dynamic: Boolean,
    val location: String,
    val locationTargetting: String?
)
