/*
 * Supplies the paging library with data sources that page news posts by Int keys. Each create call
 * builds a new NewsDataSource over the shared repository and also posts that instance to
 * sourceLiveData.
 */
package com.ixtafen.weeronline.screen.main.news

import android.arch.lifecycle.MutableLiveData
import android.arch.paging.DataSource
import com.ixtafen.weeronline.data.models.Post
import com.ixtafen.weeronline.data.repository.WeatherNewsRepository

class NewsDataSourceFactory(private val weatherNewsRepository: WeatherNewsRepository) : DataSource.Factory<Int, Post>() {

    private val sourceLiveData = MutableLiveData<NewsDataSource>()

    override fun create(): DataSource<Int, Post> {
        val newsDataSource = NewsDataSource(weatherNewsRepository)
        sourceLiveData.postValue(newsDataSource)
        return newsDataSource
    }
}
