package com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal

internal class DefaultDividerPointMarker : DividerPointMarker {
    // Marks the first timestamp whose minute-of-hour fits the divider grid, then every following
    // timestamp that lies exactly one step (in minutes, wrapping at the hour) after the last mark.
    override fun mark(timestampsMillis: List<Long>, stepMinutes: Long): Set<Int> {
        // stepMinutes must lie in 1..59: the wrapped delta below never reaches 60, and a zero step
        // would make Long % 0 throw ArithmeticException.
        if (timestampsMillis.isEmpty() || stepMinutes <= 0L || stepMinutes >= MinutesPerHour) {
            return emptySet()
        }

        // The grid's minutes are the multiples of the largest divisor of both the step and 60.
        // Example: a step of 45 gives modulo 15, so a start mark needs minute 0, 15, 30 or 45.
        val dividerModulo = (stepMinutes downTo 1L).first { stepMinutes % it == 0L && MinutesPerHour % it == 0L }
        val startIndex = timestampsMillis.indexOfFirst { timestamp ->
            ((timestamp / MillisPerMinute % MinutesPerHour) % dividerModulo) == 0L
        }
        if (startIndex == -1) {
            return emptySet()
        }

        val result = linkedSetOf(startIndex)
        var previousMinuteInHour = (timestampsMillis[startIndex] / MillisPerMinute) % MinutesPerHour
        for (index in (startIndex + 1)..timestampsMillis.lastIndex) {
            val minuteInHour = (timestampsMillis[index] / MillisPerMinute) % MinutesPerHour
            // Adding 60 keeps delta non-negative across the hour wrap: from minute 50 to minute 5
            // gives (5 - 50 + 60) % 60 = 15.
            val delta = (minuteInHour - previousMinuteInHour + MinutesPerHour) % MinutesPerHour
            if (delta == stepMinutes) {
                result.add(index)
                // Only a mark advances the reference minute, so skipped timestamps never shift the
                // grid.
                previousMinuteInHour = minuteInHour
            }
        }
        return result
    }

    private companion object {
        const val MinutesPerHour = 60L
        const val MillisPerMinute = 60_000L
    }
}
