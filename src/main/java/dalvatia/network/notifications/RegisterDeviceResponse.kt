/*
 * Registration reply in which id and token must be present and the other fields default to null.
 */
package dalvatia.network.notifications

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceResponse(
    val id: String,
    val token: String,
    val updated: Long? = null,
    val created: Long? = null,
    val lang: String? = null,
)
