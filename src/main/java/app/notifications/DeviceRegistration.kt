package app.notifications

import dalvatia.network.notifications.RegisterDeviceRequestBody

public data class DeviceRegistration(
    val token: String,
    val app: String,
    val appVersion: String,
    val device: String,
    val osVersion: String,
    val osType: String,
    val deviceLanguage: String,
    val notificationsEnabled: Boolean
) {
    /**
     * id is null for a device that has not yet stored an id.
     */
    internal fun toRequestBody(id: String?) = RegisterDeviceRequestBody(
        notificationsEnabled = notificationsEnabled,
        id = id,
        token = token,
        device = device,
        app = app,
        appVersion = appVersion,
        osVersion = osVersion,
        osType = osType,
        deviceLanguage = deviceLanguage
    )
}
