/*
 * Serves weather news posts by delegating each request to WeatherNewsApi and wrapping the result
 * as an Observable.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.api.WeatherNewsApi
import com.ixtafen.weeronline.data.models.Post
import com.ixtafen.weeronline.data.util.applySchedulers

import io.reactivex.Observable

class WeatherNewsRepositoryImpl(private val weatherNewsApi: WeatherNewsApi) : WeatherNewsRepository {
    /**
     * The result is subscribed on the I/O scheduler and delivered on the Android main thread via
     * applySchedulers.
     */
    override fun getPosts(page: Int, limit: Int): Observable<List<Post>> =
            weatherNewsApi.getPosts(page, limit).toObservable().applySchedulers()

    override fun getPostById(postId: String): Observable<Post> =
            weatherNewsApi.getPostById(postId).toObservable().applySchedulers()
}
