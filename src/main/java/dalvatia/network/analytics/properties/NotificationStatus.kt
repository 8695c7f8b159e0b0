package dalvatia.network.analytics.properties

/** The user property value for whether this device gets notifications, and why not. */
enum class NotificationStatus(@JvmField val value: String) {
    Enabled("enabled"),
    Disabled("disabled"),
    UserDenied("user_denied"),
    OsDenied("os_denied"),
    NotSet("not_set"),
}
