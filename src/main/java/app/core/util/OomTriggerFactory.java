/*
 * Returns a fresh ProfilingTrigger builder for trigger type 7, which TriggerFileCreator names oom.
 */
package app.core.util;

import android.os.ProfilingTrigger;

public final class OomTriggerFactory {
    public static ProfilingTrigger.Builder create() {
        return new ProfilingTrigger.Builder(7);
    }
}
