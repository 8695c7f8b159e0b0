/*
 * Shows a paged list of news rows in a RecyclerView, with each row a ComposeView. A
 * PagingDataPresenter holds the items: submitData feeds pages in, and each presenter event
 * triggers a full notifyDataSetChanged. Article rows get a click listener and composed content. Ad
 * rows reuse a cached AdState per position and load their ad once consent is settled. destroyAds
 * destroys and forgets every cached ad state.
 */
package com.ixtafen.weeronline.screen.main.news

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.screen.details.news.NewsListItem
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import dalvatia.network.consent.ConsentManager
import dalvatia.network.consent.ConsentState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A list of news articles (the "recent news" under an article) with ad rows. A tapped article
 * hands its slug to [itemClickListener]; ad rows load once the user's consent is known.
 */
class NewsAdapter(
    itemClickListener: (String) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val consentManager: ConsentManager,
    private val adParameters: AdParameters,
) : RecyclerView.Adapter<NewsAdapter.RowHolder>() {

    /** Read when a row is tapped, so it can be changed while the list is shown. */
    var onItemClicked: ((View, NewsListItem.NewsArticleListItem) -> Unit)? = { _, item ->
        item.slug?.let(itemClickListener)
    }

    /**
     * Keyed by adapter position, so rebinding the same ad row reuses its AdState instead of
     * creating a new ad.
     */
    private val adStates = mutableMapOf<Int, AdState>()

    private val presenter = object : PagingDataPresenter<NewsListItem>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<NewsListItem>) {
            // Every change redraws the whole list, because the event's details are not read.
            notifyDataSetChanged()
        }
    }

    /** Shows [data]; returns once it has been taken in. */
    suspend fun submitData(data: PagingData<NewsListItem>) = presenter.collectFrom(data)

    fun snapshot(): ItemSnapshotList<NewsListItem> = presenter.snapshot()

    /**
     * After this, ad rows bound later start with new AdState objects.
     */
    fun destroyAds() {
        adStates.values.forEach { it.destroyAd() }
        adStates.clear()
    }

    /**
     * Counts placeholders too, so some positions hold null items; onBindViewHolder handles those.
     */
    override fun getItemCount(): Int = presenter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ComposeView(parent.context).apply {
            // The composition is disposed with the view tree's lifecycle rather than on detach, so
            // recycled rows keep their composition between binds.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView as ComposeView
        // Indexing the presenter marks the position as accessed, which lets paging load more items
        // near it.
        when (val item = presenter[position]) {
            is NewsListItem.NewsArticleListItem -> {
                view.setOnClickListener(NewsArticleClickListener(this, item))
                view.setContent { WeerOnlineTheme { NewsListItem(item, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) } }
            }
            is NewsListItem.AdNewsListItem -> {
                // Clears any listener left over from when this recycled view showed an article.
                view.setOnClickListener(null)
                val state = adStates.getOrPut(position) { AdState(view.context, item.adType, adParameters) }
                view.setContent { AdContainer(state, Modifier.fillMaxWidth().padding(vertical = 16.dp)) }
                // first suspends until a consent state other than required or unknown arrives.
                // loadAd then runs only if the view's context is an Activity.
                lifecycleScope.launch {
                    // An ad is only asked for once the consent form is out of the way.
                    consentManager.consentInformation.first { it !is ConsentState.ConsentRequired && it !is ConsentState.Unknown }
                    (view.context as? android.app.Activity)?.let(state::loadAd)
                }
            }
            // Placeholder position: clears the row's content so no earlier item stays visible.
            null -> view.setContent {}
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
