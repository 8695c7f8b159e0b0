/*
 * Serializable request body that registers a device token; only token and app cannot be null.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceRequestBody(
    val id: String?,
    val token: String,
    val device: String?,
    val app: String,
    @SerialName("version") val appVersion: String?,
    val os: String?,
    val platform: String?,
    val language: String?,
    val premium: Boolean?,
    @Required val metric: Boolean? = null,
)
