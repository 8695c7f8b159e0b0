/*
 * Consent requirement states, including Unknown and an Error state that carries a message.
 */
package dalvatia.network.consent

sealed class ConsentState {
    data object Unknown : ConsentState()
    data object ConsentRequired : ConsentState()
    data object ConsentNotRequired : ConsentState()
    data class Error(val message: String) : ConsentState()
}
