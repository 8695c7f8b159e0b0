/*
 * Holds static advertising-ID settings: a retry count of 0 and a timeout built from 2 in
 * TimeSpanUnit.SECONDS.
 */
package app.ads.device;

import app.time.TimeSpanUnit;

import kotlin.time.Duration;

public final class AdvertisingIdConfig {
    public static final int retryCount;
    public static final long timeout;

    static {
        retryCount = 0;
        Duration.a_2 companion = Duration.b;
        timeout = kotlin.time.a_2.f(2, TimeSpanUnit.SECONDS);
    }
}
