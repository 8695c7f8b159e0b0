/*
 * Returns a fresh ProfilingTrigger builder for trigger type 8, which TriggerFileCreator names
 * anomaly.
 */
package app.core.util;

import android.os.ProfilingTrigger;

public final class AnomalyTriggerFactory {
    public static ProfilingTrigger.Builder create() {
        return new ProfilingTrigger.Builder(8);
    }
}
