/*
 * Static wrappers around android.net.http builders and android.window.SurfaceSyncGroup. Each
 * setter forwards its arguments to the given builder unchanged and in the same order.
 */
package ads.engine;

import android.window.SurfaceSyncGroup;

import java.time.Instant;
import java.util.Set;

public final class ExperimentalNetOptions {
    public static android.net.http.ConnectionMigrationOptions.Builder createConnectionMigrationOptionsBuilder() {
        return new android.net.http.ConnectionMigrationOptions.Builder();
    }

    public static android.window.SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new group with this same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void resetExperimentalOptions() {
    }

    public static void setTrafficStatsUid(android.net.http.BidirectionalStream.Builder builder, int uid) {
        builder.setTrafficStatsUid(uid);
    }

    public static void addPublicKeyPins(android.net.http.HttpEngine.Builder builder, String host, Set pins, boolean includeSubdomains, Instant expiryAfter) {
        builder.addPublicKeyPins(host, pins, includeSubdomains, expiryAfter);
    }
}
