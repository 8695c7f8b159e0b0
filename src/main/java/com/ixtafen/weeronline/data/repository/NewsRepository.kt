/*
 * Declares the suspending news operations: a paged article list that can be filtered by tag, a
 * single article by slug, the live blog and the front-end news tags.
 */
package com.ixtafen.weeronline.data.repository

import com.ixtafen.weeronline.data.models.LiveBlog
import com.ixtafen.weeronline.data.models.NewsArticle

interface NewsRepository {
    suspend fun getNewsArticleList(offset: Int, limit: Int = 10, tagSlug: String? = null): List<NewsArticle>

    suspend fun getNewsArticle(slug: String): NewsArticle?

    suspend fun getLiveBlog(): LiveBlog?

    suspend fun getFrontEndNewsTags(): List<NewsArticle.Tag>?
}
