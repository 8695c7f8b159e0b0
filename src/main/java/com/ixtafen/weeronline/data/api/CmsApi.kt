/*
 * Declares the Retrofit endpoints for CMS content: a news article by slug, a paged news list,
 * front-end tags, the live blog and per-country weather text. Every call is a suspend function
 * that returns parsed CmsData or a list of it.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.cms.CmsData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CmsApi {

    @GET("contentful/v1/news/{slug}")
    suspend fun getNewsArticle(
        @Path("slug") slug: String,
        @Query("lang") lang: String,
        @Query("label") label: String,
    ): CmsData

    /**
     * Callers page through the list with skip as the offset. Limit defaults to 0, and tagSlug
     * defaults to null, which Retrofit leaves out of the query.
     */
    @GET("contentful/v1/news")
    suspend fun getNewsArticleList(
        @Query("skip") offset: Int,
        @Query("limit") limit: Int = 0,
        @Query("lang") lang: String,
        @Query("label") label: String,
        @Query("tagSlug") tagSlug: String? = null,
    ): List<CmsData>

    @GET("contentful/v1/getFrontEndTags")
    suspend fun getNewsTags(
        @Query("lang") lang: String = "nl"
    ): CmsData

    @GET("contentful/v1/liveBlog")
    suspend fun getLiveBlog(
        @Query("lang") lang: String = "nl",
    ): CmsData

    @GET("contentful/v1/country/{countryId}")
    suspend fun getWeatherText(
        @Path("countryId") countryId: Int,
        @Query("lang") language: String = "nl",
    ): CmsData
}
