/*
 * Wraps a single device identifier, serialized under the JSON key device_id.
 */
package dalvatia.network.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subscriber(
    @SerialName("device_id")
    val deviceId: String,
)
