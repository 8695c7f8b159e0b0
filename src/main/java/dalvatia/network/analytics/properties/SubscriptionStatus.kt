package dalvatia.network.analytics.properties

/** The user property value for the user's subscription: paying, cancelled, or never subscribed. */
enum class SubscriptionStatus(@JvmField val value: String) {
    Paid("paid"),
    Cancelled("cancelled"),
    Free("free"),
}
