package com.ixtafen.weeronline.ui.screens.news.detail

import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsArticleUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State for the News Detail screen
 * @param article The news article UI model
 * @param articleBody List of CMS content items
 * @param articleHeader Header content item
 * @param recentArticles List of recent articles
 * @param isLoading Whether the screen is loading
 */
data class NewsDetailState(
    val article: NewsArticleUiModel? = null,
    val articleBody: ImmutableList<CmsContentUiModel> = persistentListOf(),
    val articleHeader: CmsContentUiModel? = null,
    val recentArticles: ImmutableList<NewsListItem> = persistentListOf(),
    val isLoading: Boolean = true
)
