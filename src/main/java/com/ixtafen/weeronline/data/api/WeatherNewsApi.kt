/*
 * Retrofit endpoints for paged news posts and for a single post by id, with the market parameter
 * defaulting to nl.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.Post
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WeatherNewsApi {

	/**
	 * The leading slash makes these paths absolute from the host root, so any path in the Retrofit
	 * base URL is dropped.
	 */
	@GET("/news/v1/posts")
	fun getPosts(@Query("page") page: Int, @Query("count") limit: Int = 0, @Query("market") market: String = "nl"): Single<List<Post>>

	@GET("/news/v1/posts/{postId}")
	fun getPostById(@Path("postId") postId: String, @Query("market") market: String = "nl"): Single<Post>

}
