/*
 * Models triggers for prefetching. The one variant, OnResumeTrigger, carries a zero minimum
 * interval, so any two instances are equal, every instance hashes to 0, and each prints as
 * OnResume(minInterval=...) with a zero Duration.
 */
package app.ads;

import app.support.FloatLerp;

import kotlin.time.Duration;

public abstract class PrefetchTrigger {

    public static final class OnResumeTrigger extends PrefetchTrigger {

        public OnResumeTrigger() {
            Duration.a_2 companion = Duration.b;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnResumeTrigger)) {
                return false;
            }
            return Duration.d(0L, 0L);
        }

        public final int hashCode() {
            Duration.a_2 companion = Duration.b;
            return Long.hashCode(0L);
        }

        public final String toString() {
            return FloatLerp.concat("OnResume(minInterval=", Duration.o(0L), ")");
        }
    }
}
