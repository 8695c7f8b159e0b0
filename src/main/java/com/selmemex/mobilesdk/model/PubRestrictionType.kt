package com.selmemex.mobilesdk.model

/** A publisher restriction's type as the TC string codes it. */
enum class PubRestrictionType(val value: Int) {
    NOT_ALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LEGITIMATE_INTEREST(2),
    UNDEFINED(3)
}
