/*
 * Serializable entry describing one notification type that the service offers.
 */
package dalvatia.network.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case; isGeneric stays a String, while isPremium is a Boolean.
 */
@Serializable
data class NotificationTypesResponseItem(
	@SerialName("alert_type") val alertType: String,
	@SerialName("is_generic") val isGeneric: String,
	val title: String,
	val description: String,
	@SerialName("is_premium") val isPremium: Boolean,
)
