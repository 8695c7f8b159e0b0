package consent

/**
 * How much the user consented to in the consent notice, read from the stored IAB purposes string:
 * nothing stored yet, no purpose, some purposes, or all of them.
 */
enum class ScreenState {
    Unknown,
    NoConsent,
    Partial,
    Full,
}
