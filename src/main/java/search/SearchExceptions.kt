package search

/** The search call failed: no response, or a response with an error status. */
open class SearchException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}

/** A response arrived but its body could not be read as search results. */
class SearchParseException(cause: Throwable) : SearchException(cause.message, cause)

/** The service answered with an error body. */
class SearchResponseException(message: String?) : SearchException(message)
