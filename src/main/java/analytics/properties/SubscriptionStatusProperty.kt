/*
 * Exposes a SubscriptionStatus as an analytics Property keyed "subscription_status", taking the
 * reported value from the status's own value string.
 */
package analytics.properties

import analytics.Property
import dalvatia.network.analytics.properties.SubscriptionStatus

class SubscriptionStatusProperty(val status: SubscriptionStatus) : Property {

    override val key: String
        get() = "subscription_status"

    override val value: String
        get() = status.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionStatusProperty) return false
        // Equality and hashCode both defer to the wrapped status, so equal statuses give equal
        // properties.
        return status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionStatusProperty(status=$status)"
    }
}
