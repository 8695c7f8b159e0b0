/*
 * Wraps a notification server id as an analytics Property under the fixed key
 * "notification_server_id", reporting the id itself as the value; equality and hashCode depend
 * only on the id.
 */
package analytics.properties

import analytics.Property

class NotificationServerIdProperty(val id: String) : Property {

    override val key: String
        get() = "notification_server_id"

    override val value: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationServerIdProperty) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "NotificationServerIdProperty(id=$id)"
    }
}
