package dalvatia.network.notifications

import kotlinx.serialization.Serializable

/**
 * Representation of the response to a test notification request
 */
@Serializable
data class TestNotificationResponse(
    val status: String,
    val user: String
)
