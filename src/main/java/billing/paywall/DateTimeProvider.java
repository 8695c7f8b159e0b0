/*
 * Clock abstraction that returns the current local date and the current Instant.
 */
package billing.paywall;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;

public interface DateTimeProvider {
    LocalDate today();

    Instant instant();
}
