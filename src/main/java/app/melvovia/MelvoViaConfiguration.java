/*
 * Configuration with no fields; its equals, hashCode and toString all return fixed results.
 */
package app.melvovia;

import app.ads.ConfigurationType;

public final class MelvoViaConfiguration implements ConfigurationType {
    public MelvoViaConfiguration() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof MelvoViaConfiguration;
        }
    }

    @Override
    public int hashCode() {
        // The hash is a constant, which fits equals treating every instance as equal.
        return (Integer.hashCode(3724) + 1173888152) * 31 - 221085839;
    }

    @Override
    public String toString() {
        // Fixed descriptive text; it does not reflect any field values.
        return "MelvoViaConfiguration(storeUrl=https://play.google.com/store/apps/details?id=com.example.forecast, publisherId=PUBLISHER_ID, profileId=PROFILE_ID, sourceId=publisher.example)";
    }

    /**
     * The int argument is ignored.
     */
    public MelvoViaConfiguration(int marker) {
    }
}
