/*
 * Validates analytics names and values against fixed limits before they reach Firebase. Each check
 * compares a length or a count with a constant and calls reportViolation on a breach, which either
 * throws or logs, so in strict mode the first breach ends the call. Only string values over their
 * limit are shortened; names and counts are reported but passed through unchanged.
 */
package app.analytics

import Eh.D_2
import analyticscore.AppLogger
import analyticscore.ParameterValidator
import app.interaction.u_2

/**
 * [ParameterValidator] that checks values against the Google Analytics 4 limits
 * (see https://support.google.com/analytics/answer/9267744).
 *
 * Each violation is reported: in [strict] mode by throwing [IllegalArgumentException],
 * otherwise by logging a warning. Too long string parameter values (100 chars) and user
 * property values (36 chars) are truncated; other violations are only reported.
 */
class Ga4ParameterValidator(val strict: Boolean) : ParameterValidator {

    override fun sanitizeParams(map: Map<*, *>): LinkedHashMap<Any?, Any?> =
        map.truncateParams { paramName -> "parameter '$paramName'" }

    override fun sanitizeEvent(
        name: String,
        map: Map<*, *>,
        defaultParameterNames: Set<String>,
    ): LinkedHashMap<Any?, Any?> {
        // The test is strictly greater, so a 40-char name passes and a 41-char name is reported.
        if (name.length > GA4_EVENT_NAME_MAX_LENGTH) {
            reportViolation(
                "event name '$name' is ${name.length} chars (max $GA4_EVENT_NAME_MAX_LENGTH); " +
                    "GA4 drops the event",
            )
        }

        // The count is the size of what H8.b_2.n returns for the event keys and the defaults. A
        // count over 25 is only reported; no parameter is removed.
        val totalParameterCount = H8.b_2.n(map.keys, defaultParameterNames).size
        if (totalParameterCount > GA4_EVENT_MAX_PARAMETER_COUNT) {
            reportViolation(
                "event '$name' has $totalParameterCount parameters including defaults " +
                    "(max $GA4_EVENT_MAX_PARAMETER_COUNT); GA4 drops the excess",
            )
        }

        return map.truncateParams { paramName -> "event '$name' parameter '$paramName'" }
    }

    override fun sanitizeUserProperty(name: String, value: String?): String? {
        if (name.length > GA4_USER_PROPERTY_NAME_MAX_LENGTH) {
            reportViolation(
                "user property name '$name' is ${name.length} chars " +
                    "(max $GA4_USER_PROPERTY_NAME_MAX_LENGTH); GA4 drops the property",
            )
        }
        // A null value is never reported and is returned as null.
        if (value != null && value.length > GA4_USER_PROPERTY_VALUE_MAX_LENGTH) {
            reportViolation(
                "user property '$name' value is ${value.length} chars " +
                    "(max $GA4_USER_PROPERTY_VALUE_MAX_LENGTH); truncated",
            )
            // For example, a 50-char value is reported and then returned shortened to 36 chars.
            return u_2.D0(GA4_USER_PROPERTY_VALUE_MAX_LENGTH, value)
        }

        return value
    }

    fun reportViolation(message: String) {
        val fullMessage = "GA4 limit: $message. See $GA4_DOCUMENTATION_URL"
        if (strict) {
            throw IllegalArgumentException(fullMessage)
        } else {
            AppLogger.w { fullMessage }
        }
    }

    fun Map<*, *>.truncateParams(
        context: (paramName: String) -> String?,
    ): LinkedHashMap<Any?, Any?> {
        // A LinkedHashMap keeps the parameters in the caller's order.
        val result = LinkedHashMap<Any?, Any?>(D_2.I(this.size))
        for (entry in this.entries) {
            val key = entry.key
            // Each key must be a String, and any other key type throws ClassCastException here.
            // The original key object is still used in the result.
            val paramName = entry.key as String
            var value = entry.value
            if (paramName.length > GA4_PARAM_NAME_MAX_LENGTH) {
                reportViolation(
                    "${context(paramName)} name is ${paramName.length} chars " +
                        "(max $GA4_PARAM_NAME_MAX_LENGTH); GA4 drops the parameter",
                )
            }
            // Only String values are measured; numbers and other values are copied unchanged.
            if (value is String && value.length > GA4_PARAM_VALUE_MAX_LENGTH) {
                reportViolation(
                    "${context(paramName)} value is ${value.length} chars " +
                        "(max $GA4_PARAM_VALUE_MAX_LENGTH); truncated",
                )
                value = u_2.D0(GA4_PARAM_VALUE_MAX_LENGTH, value)
            }
            result[key] = value
        }
        return result
    }

    private companion object {
        const val GA4_DOCUMENTATION_URL =
            "https://support.google.com/analytics/answer/9267744"
        /**
         * All of these limits count chars except the parameter count.
         */
        const val GA4_EVENT_NAME_MAX_LENGTH = 40
        const val GA4_EVENT_MAX_PARAMETER_COUNT = 25
        const val GA4_USER_PROPERTY_NAME_MAX_LENGTH = 24
        const val GA4_USER_PROPERTY_VALUE_MAX_LENGTH = 36
        const val GA4_PARAM_NAME_MAX_LENGTH = 40
        const val GA4_PARAM_VALUE_MAX_LENGTH = 100
    }
}
