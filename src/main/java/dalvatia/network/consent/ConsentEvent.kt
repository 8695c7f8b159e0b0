/*
 * Consent outcomes: an update with data and whether the form was shown, or a decline.
 */
package dalvatia.network.consent

sealed class ConsentEvent {
    data class Updated(
        val wasConsentShown: Boolean,
        val data: ConsentData,
    ) : ConsentEvent()

    data object Declined : ConsentEvent()
}
