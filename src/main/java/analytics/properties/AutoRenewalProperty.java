/*
 * Analytics property carrying one boolean, reported under the fixed key auto_renewal with the
 * value written as the text true or false. Equality and hashing depend only on that flag, so two
 * instances built from the same boolean are interchangeable in sets and as map keys.
 */
package analytics.properties;

import analytics.Property;

public final class AutoRenewalProperty implements Property {
    public final boolean enabled;

    public AutoRenewalProperty(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoRenewalProperty)) {
            return false;
        }
        AutoRenewalProperty that = (AutoRenewalProperty) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final String getKey() {
        return "auto_renewal";
    }

    @Override
    public final String getValue() {
        // The two literals are the only values this property can ever report.
        return this.enabled ? "true" : "false";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "AutoRenewalProperty(enabled=" + this.enabled + ")";
    }
}
