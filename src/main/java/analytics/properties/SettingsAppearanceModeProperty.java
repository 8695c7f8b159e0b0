/*
 * Analytics property wrapping an AppearanceMode, reported under the key settings_appearance_mode
 * with the value taken from the mode's value field. Equality compares modes by reference, and
 * hashing delegates to the mode.
 */
package analytics.properties;

import analytics.Property;

public final class SettingsAppearanceModeProperty implements Property {
    public final AppearanceMode mode;

    public SettingsAppearanceModeProperty(AppearanceMode appearanceMode) {
        this.mode = appearanceMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsAppearanceModeProperty)) {
            return false;
        }
        SettingsAppearanceModeProperty that = (SettingsAppearanceModeProperty) other;
        return this.mode == that.mode;
    }

    @Override
    public final String getKey() {
        return "settings_appearance_mode";
    }

    @Override
    public final String getValue() {
        // A null mode is accepted at construction but fails here and in hashCode with
        // NullPointerException.
        return this.mode.value;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsAppearanceModeProperty(mode=" + this.mode + ")";
    }
}
