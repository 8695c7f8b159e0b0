package dalvatia.network.search

import search.NearbyQuery
import search.SearchConfig
import search.SearchException
import search.SearchParseException

/**
 * Place search. Every call throws on failure: SearchException when no good response came,
 * SearchParseException when its body could not be read.
 */
interface SearchApi {
    @Throws(SearchException::class, SearchParseException::class)
    suspend fun searchText(searchKey: String, locale: String, limit: Int?): List<SearchResultItem>

    @Throws(SearchException::class, SearchParseException::class)
    suspend fun searchPage(pageId: Int, language: String): SearchResultItem

    @Throws(SearchException::class, SearchParseException::class)
    suspend fun searchNearby(latitude: Double, longitude: Double, query: NearbyQuery): List<SearchResultItem>
}

/** The search service for [config]. */
fun SearchApi(config: SearchConfig): SearchApi = SearchApiImpl(config)
