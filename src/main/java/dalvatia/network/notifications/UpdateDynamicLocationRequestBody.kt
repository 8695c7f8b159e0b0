/*
 * Serializable latitude and longitude pair, sent as a dynamic location update body.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDynamicLocationRequestBody(
    val lat: Double,
    val lon: Double,
)
