/*
 * Serializable reply to a dynamic location update: a status string plus a
 * LocationTargettingResponse.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDynamicLocationResponse(
    val status: String,
    val locationTargetting: LocationTargettingResponse,
)
