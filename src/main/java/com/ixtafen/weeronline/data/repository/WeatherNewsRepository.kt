package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.models.Post

import io.reactivex.Observable

/**
 * Every result is an Observable; a page defaults to 10 posts.
 */
interface WeatherNewsRepository {

    /**
     * Gets a page of weather news posts.
     */
    fun getPosts(page: Int, limit: Int = 10): Observable<List<Post>>

    /**
     * Gets a weather news post by id.
     *
     * @param postId The id of the post.
     */
    fun getPostById(postId: String): Observable<Post>
}
