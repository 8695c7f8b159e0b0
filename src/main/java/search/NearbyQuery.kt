package search

/**
 * Options of a nearby search: at most [limit] places within [radius] km, names in [language];
 * [timeoutMs] bounds the whole request.
 */
class NearbyQuery {
    var language: String? = null
    var limit: Int = 10
    var radius: Int? = null
    var timeoutMs: Long = 30_000
}

/** The query parameters that a nearby request sends. */
data class NearbyParameters(val count: Int, val radius: Int?, val language: String?)
