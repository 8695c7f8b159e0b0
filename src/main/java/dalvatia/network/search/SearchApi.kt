package dalvatia.network.search

import search.SearchException
import search.SearchFilter
import search.SearchResponseException

interface SearchApi {
    suspend fun searchText(query: String, shopId: String, limit: Int?): Result<SearchResult>

    /**
     * Unlike the Result-returning calls, this one throws on failure, so callers must catch.
     */
    @Throws(SearchException::class, SearchResponseException::class)
    suspend fun searchPage(shopId: Int, query: String): SearchResultPage

    suspend fun searchNearby(lat: Double, lon: Double, filter: SearchFilter): Result<SearchResult>
}
