package com.ixtafen.weeronline.data.util

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Checks for values that a mapped model can't do without; each failure is an IllegalArgumentException. */
@OptIn(ExperimentalTime::class)
internal object RequiredValue {

    /** The text itself; null or blank fails. */
    fun text(value: String?): String {
        require(!value.isNullOrBlank()) { "Required text is missing" }
        return value
    }

    /** An ISO-8601 instant such as "2025-03-01T00:00:00Z"; missing or unparsable fails. */
    fun instant(value: String?): Instant {
        val text = text(value)
        return try {
            Instant.parse(text)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Not an instant: $text", e)
        }
    }

    /** The list itself; null or empty fails. */
    fun <T> nonEmpty(value: List<T>?): List<T> {
        require(!value.isNullOrEmpty()) { "Required list is empty" }
        return value
    }
}
