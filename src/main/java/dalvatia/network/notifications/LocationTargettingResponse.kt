/*
 * Serializable result pairing latitude and longitude with a location name.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Serializable

@Serializable
data class LocationTargettingResponse(
	val lat: Double,
	val lon: Double,
	val location: String,
)
