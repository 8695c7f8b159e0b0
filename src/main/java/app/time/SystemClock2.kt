/*
 * Returns the current time by passing java.time.Instant.now() to a_2.b, which yields the Kotlin
 * Instant.
 */
package app.time

import di.a_2
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class SystemClock2 : Clock {

    override fun now(): Instant = a_2.b(java.time.Instant.now())
}
