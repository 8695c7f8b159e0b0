/*
 * Analytics property reporting an int under the key locations_count, with the value being the
 * decimal text of that int. Equality and hashCode compare only the count, so equal counts give
 * equal properties.
 */
package analytics.properties;

import analytics.Property;

public final class LocationsCountProperty implements Property {
    public final int count;

    public LocationsCountProperty(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationsCountProperty)) {
            return false;
        }
        LocationsCountProperty that = (LocationsCountProperty) other;
        return this.count == that.count;
    }

    @Override
    public final String getKey() {
        return "locations_count";
    }

    @Override
    public final String getValue() {
        // No range check is made, so a count of 3 yields "3", 0 yields "0" and -1 yields "-1".
        return String.valueOf(this.count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocationsCountProperty(count=");
        return builder.append(this.count).append(")").toString();
    }
}
