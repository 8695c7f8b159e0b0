/*
 * Serializable record of one alert subscription for a named location with coordinates.
 */
package dalvatia.network.notifications

import app.notifications.IntOrEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * geoId and localGeoId read the JSON keys geoid and id through IntOrEmptyStringSerializer, and
 * default to null when the key is absent.
 */
@Serializable
data class NotificationSubscription(
	val alertType: String,
	val location: String,
	@SerialName("geoid")
	@Serializable(with = IntOrEmptyStringSerializer::class)
	val geoId: Int? = null,
	@SerialName("id")
	@Serializable(with = IntOrEmptyStringSerializer::class)
	val localGeoId: Int? = null,
	val lat: Double,
	val lon: Double,
)
