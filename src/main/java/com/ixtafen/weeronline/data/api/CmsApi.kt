package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.cms.CmsData
import melreno.EndpointName
import melreno.PathName
import melreno.QueryName

interface CmsApi {

    /**
     * The slug fills the {slug} path segment.
     */
    @EndpointName("contentful/v1/news/{slug}")
    suspend fun getNewsArticle(
        @PathName("slug") slug: String,
        @QueryName("lang") lang: String,
        @QueryName("label") label: String,
    ): CmsData

    /**
     * Paging is skip-based: with limit 10, the third page sends skip=20.
     */
    @EndpointName("contentful/v1/news")
    suspend fun getNewsArticleList(
        @QueryName("skip") offset: Int,
        @QueryName("limit") limit: Int = 0,
        @QueryName("lang") lang: String,
        @QueryName("label") label: String,
        @QueryName("tagSlug") tagSlug: String? = null,
    ): List<CmsData>

    /**
     * Language defaults to "nl" here and on the endpoints below.
     */
    @EndpointName("contentful/v1/getFrontEndTags")
    suspend fun getNewsTags(
        @QueryName("lang") lang: String = "nl"
    ): CmsData

    @EndpointName("contentful/v1/liveBlog")
    suspend fun getLiveBlog(
        @QueryName("lang") lang: String = "nl",
    ): CmsData

    @EndpointName("contentful/v1/country/{countryId}")
    suspend fun getWeatherText(
        @PathName("countryId") countryId: Int,
        @QueryName("lang") language: String = "nl",
    ): CmsData
}
