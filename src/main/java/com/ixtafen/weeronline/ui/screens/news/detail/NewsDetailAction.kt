package com.ixtafen.weeronline.ui.screens.news.detail

sealed class NewsDetailAction {
    /**
     * Defaults to false, whereas NewsDetailState.isLoading starts as true.
     */
    data class Loading(val isLoading: Boolean = false) : NewsDetailAction()
    
    /**
     * Action to load an article by its slug.
     */
    data class LoadArticle(val slug: String) : NewsDetailAction()
}
