/*
 * Reads the clock from TimeProvider.INSTANCE. instant() returns the current time unchanged, while
 * today() converts it to a local date-time in TimeZone.b and returns that value's a() part.
 */
package billing.paywall;

import clock.TimeProvider;

import common.StringResources;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

public final class SystemDateTimeProvider implements DateTimeProvider {
    @Override
    public final Instant instant() {
        return TimeProvider.INSTANCE.now();
    }

    @Override
    public final LocalDate today() {
        Instant now = TimeProvider.INSTANCE.now();
        TimeZone.Companion.getClass();
        return StringResources.toLocalDateTime(now, TimeZone.b).a();
    }
}
