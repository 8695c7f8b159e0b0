/*
 * Analytics property wrapping a NotificationStatus, reported under the key notification_status
 * with the value read from the status's value field. Equality compares the wrapped statuses by
 * reference, and hashCode delegates to the status, so the two stay consistent.
 */
package analytics.properties;

import analytics.Property;

import dalvatia.network.analytics.properties.NotificationStatus;

public final class NotificationStatusProperty implements Property {
    public final NotificationStatus status;

    public NotificationStatusProperty(NotificationStatus notificationStatus) {
        this.status = notificationStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationStatusProperty)) {
            return false;
        }
        NotificationStatusProperty that = (NotificationStatusProperty) other;
        return this.status == that.status;
    }

    @Override
    public final String getKey() {
        return "notification_status";
    }

    @Override
    public final String getValue() {
        // The constructor accepts null, but a null status makes this method and hashCode throw
        // NullPointerException.
        return this.status.value;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationStatusProperty(status=" + this.status + ")";
    }
}
