/*
 * Holds the consent component's settings; only the API key and notice ID have no default.
 */
package app.consent

data class ConsentConfig(
    val apiKey: String,
    val noticeId: String,
    val isUnderage: Boolean = false,
    val requiredPurposesConfig: PurposesConfig = PurposesConfig(),
    val debugLogs: Boolean = false,
    val autoInitialize: Boolean = true,
)
