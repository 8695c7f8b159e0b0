/*
 * Runs place searches against two remote HTTP services and decodes their JSON replies into search
 * result items. All three methods build a GET from a base URL passed through BackendSetting, with
 * a path that starts with the lowercased version and consumer names fixed at construction. Each
 * then follows the same steps: a failed request becomes SearchException, any status other than 200
 * becomes SearchException with the decoded error body or the request URL, and an unreadable body
 * becomes SearchParseException. The two list methods also drop items whose id is -1.
 */
package dalvatia.network.search

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import io.ktor.http.takeFrom
import com.ixtafen.weeronline.data.BackendSetting
import network.createClient
import search.NearbyParameters
import search.NearbyQuery
import search.SearchConfig
import search.SearchException
import search.SearchParseException

internal class SearchApiImpl(config: SearchConfig) : SearchApi {

    /**
     * One client is built per instance and shared by every call, so its user agent and logging
     * settings apply to all three searches.
     */
    private val client: HttpClient = createClient(null, config.userAgent, config.logging) { }
    /**
     * The debug flag picks the dev host; this host serves searchPage and searchText, while the
     * next one serves only searchNearby.
     */
    private val geosearchHost = if (config.debug) "geosearch-dev.weather.example" else "geosearch.weather.example"
    private val geoidHost = if (config.debug) "geoid-dev.weather.example" else "geoid.weather.example"
    /**
     * These two values become the first two path segments, so a version named NL and a consumer
     * named BE give the path nl/be/search/expanded.
     */
    private val language = config.version.name.lowercase()
    private val country = config.consumer.name.lowercase()


    override suspend fun searchPage(page: Int, query: String): SearchResultItem.Location {
        val response = runCatching {
            client.get {
                url {
                    // HTTPS on the host, or the backend setting's scheme, host and port when set.
                    takeFrom(BackendSetting.url("https://$geosearchHost/"))
                    path(language, country, "search", "expanded")
                    parameter("lang", query)
                    parameter("page", page)
                }
            }
        }.getOrElse { throw SearchException(it) }
        // Only exactly 200 counts as success, so other 2xx codes such as 204 also throw here.
        if (response.status != HttpStatusCode.OK) {
            // Prefer the error body as message, fall back to the request URL when it can't be read
            val error = runCatching { response.body<SearchApiErrorBody>().toString() }
            throw SearchException(
                error.getOrElse { "Something went wrong with the API call: ${response.request.url}" },
                error.exceptionOrNull()
            )
        }
        // Decode failures get their own exception type, so callers can tell a bad payload from a
        // failed request.
        return runCatching { response.body<SearchResultItem.Location>() }
            .getOrElse { throw SearchParseException(it) }
    }

    override suspend fun searchText(query: String, lang: String, limit: Int?): List<SearchResultItem> {
        val response = runCatching {
            client.get {
                url {
                    // HTTPS on the host, or the backend setting's scheme, host and port when set.
                    takeFrom(BackendSetting.url("https://$geosearchHost/"))
                    path(language, country, "search", "expanded")
                    parameter("lang", lang)
                    // Ktor skips a parameter whose value is null, so a null limit leaves the
                    // parameter out of the URL.
                    parameter("limit", limit)
                    parameter("search", query)
                }
            }
        }.getOrElse { throw SearchException(it) }
        if (response.status != HttpStatusCode.OK) {
            val error = runCatching { response.body<SearchApiErrorBody>().toString() }
            throw SearchException(
                error.getOrElse { "Something went wrong with the API call: ${response.request.url}" },
                error.exceptionOrNull()
            )
        }
        val items = runCatching { response.body<List<SearchResultItem>>() }
            .getOrElse { throw SearchParseException(it) }
        // Drop results without a valid id
        return items.filter { it.id != -1 }
    }

    override suspend fun searchNearby(latitude: Double, longitude: Double, parameters: NearbyQuery): List<SearchResultItem> {
        val response = runCatching {
            // Only limit, radius and language are taken from NearbyQuery, and its timeout bounds the
            // request. The limit is sent as "limit".
            val nearbyParameters = NearbyParameters(parameters.limit, parameters.radius, parameters.language)
            client.get {
                // This timeout applies to this request only; the two text searches rely on
                // whatever defaults the client has.
                timeout { requestTimeoutMillis = parameters.timeoutMs }
                url {
                    takeFrom(BackendSetting.url("https://$geoidHost/"))
                    path(language, country, "nearby")
                    // Coordinates are sent as Kotlin renders a Double, for example 52.1 becomes
                    // lat=52.1.
                    parameter("lat", latitude)
                    parameter("lon", longitude)
                    parameter("limit", nearbyParameters.count)
                    parameter("radius", nearbyParameters.radius)
                    parameter("lang", nearbyParameters.language)
                }
            }
        }.getOrElse { throw SearchException(it) }
        if (response.status != HttpStatusCode.OK) {
            val error = runCatching { response.body<SearchApiErrorBody>().toString() }
            throw SearchException(
                error.getOrElse { "Something went wrong with the API call: ${response.request.url}" },
                error.exceptionOrNull()
            )
        }
        val items = runCatching { response.body<List<SearchResultItem>>() }
            .getOrElse { throw SearchParseException(it) }
        // As in searchText, an id of -1 marks an unusable entry, so an empty or fully filtered
        // reply returns an empty list rather than throwing.
        return items.filter { it.id != -1 }
    }
}
