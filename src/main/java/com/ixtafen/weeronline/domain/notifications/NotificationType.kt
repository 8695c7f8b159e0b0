/*
 * Immutable value holding a notification type's descriptive strings and a premium flag.
 */
package com.ixtafen.weeronline.domain.notifications

data class NotificationType(
    val alertType: String,
    val isGeneric: String,
    val title: String,
    val description: String,
    val isPremium: Boolean
)
