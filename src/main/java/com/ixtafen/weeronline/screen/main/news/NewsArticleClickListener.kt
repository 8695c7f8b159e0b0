/*
 * Forwards a click on a news article view to the adapter's onItemClicked callback, passing the
 * view and its article item.
 */
package com.ixtafen.weeronline.screen.main.news

import android.view.View
import com.ixtafen.weeronline.ui.screens.news.NewsListItem

/**
 * An [View.OnClickListener] for articles.
 */
class NewsArticleClickListener(
    val adapter: NewsAdapter,
    val item: NewsListItem.NewsArticleListItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When no callback is set, the click does nothing.
        adapter.onItemClicked?.invoke(view, item)
    }
}
