package search

/**
 * Settings of the place search service: the app's credentials and user agent, and which API
 * version and consumer the request paths name (each enum's name, lower-cased, is one path segment).
 */
class SearchConfig(
    val appId: String,
    val apiKey: String,
    val userAgent: String,
    val logging: Boolean = false,
    val debug: Boolean = false,
    val version: Version = Version.V1,
    val consumer: Consumer = Consumer.WOL,
) {
    enum class Version { V1 }

    enum class Consumer { WOL }
}
