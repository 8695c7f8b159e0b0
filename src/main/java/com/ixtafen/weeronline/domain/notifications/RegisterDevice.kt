/*
 * Immutable value carrying a token, app, device and OS details, language and a premium flag.
 */
package com.ixtafen.weeronline.domain.notifications

data class RegisterDevice(
    val token: String,
    val app: String,
    val appVersion: String,
    val deviceModel: String,
    val osVersion: String,
    val osType: String,
    val deviceLanguage: String,
    val premium: Boolean
)
