/*
 * Holds the device details sent when registering for push notifications and maps them to the body
 * of the register request.
 */
package app.notifications

import dalvatia.network.notifications.RegisterDeviceRequestBody

public data class DeviceRegistration(
    val token: String,
    val app: String,
    val appVersion: String,
    val deviceModel: String,
    val osVersion: String,
    val osType: String,
    val deviceLanguage: String,
    val premium: Boolean
) {
    /**
     * id is null when no id is stored yet; osVersion is sent as os and osType as platform.
     */
    internal fun toRequestBody(id: String?) = RegisterDeviceRequestBody(
        premium = premium,
        id = id,
        token = token,
        device = deviceModel,
        app = app,
        appVersion = appVersion,
        os = osVersion,
        platform = osType,
        language = deviceLanguage
    )
}
