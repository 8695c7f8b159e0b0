/*
 * Builds the news detail screen state by turning user actions into article loads and merging them
 * with a recent-article list, a loading flag and the ad-free subscription status. Actions passed
 * to actionAccept go into one shared flow. A LoadArticle action fetches a single article, and
 * every action restarts the recent-list fetch. The merged values are shaped into a header, a body
 * with ads and an author credit, and up to three related articles, held as a state flow while
 * subscribed. Click handlers log analytics from the current state and hand navigation to the
 * navigation use case inside coroutines.
 */
package com.ixtafen.weeronline.screen.details.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.details.news.navigation.NewsDetailNavigationUseCase
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.withAdFreeVideos
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.toNewsArticleListItem
import com.ixtafen.weeronline.ui.screens.news.toNewsArticleUiModel
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailAction
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailState
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewsDetailViewModel(
    private val repository: NewsRepository,
    private val navigationUseCase: NewsDetailNavigationUseCase,
    newsSelectedTagProvider: NewsSelectedTagProvider,
    iapStatus: IAPStatus,
    private val analytics: AnalyticsManager
) : ViewModel() {

    // Body index at which each ad is inserted
    private val adPositions: Map<Int, AdViewType> by lazy {
        // Index 1 places the ad after the first body item.
        mapOf(1 to AdViewType.WEATHER_NEWS_DETAIL_ONE)
    }

    /**
     * Created with no replay, so an action emitted while the state flow has no subscriber is not
     * delivered to it.
     */
    private val actions = MutableSharedFlow<NewsDetailAction>()
    private val previewNewsArticle = actions
        .filterIsInstance<NewsDetailAction.LoadArticle>()
        .flatMapLatest {
            // flatMapLatest cancels an article load that is still running when a newer LoadArticle
            // arrives. The Loading(true/false) actions emitted around the load feed back through
            // actions into the loading flow.
            loadNewsArticle(it.slug, newsSelectedTagProvider)
                .onStart { actions.emit(NewsDetailAction.Loading(true)) }
                .onCompletion { actions.emit(NewsDetailAction.Loading(false)) }
        }

    /**
     * Not filtered, so the Loading actions emitted around each article load also restart this
     * fetch.
     */
    private val mainNewsArticle = actions.flatMapLatest { loadRecentNewsArticle() }
    private val loading = actions.filterIsInstance<NewsDetailAction.Loading>().map { it.isLoading }

    /**
     * combine waits until all four flows have emitted once, so the default NewsDetailState() stays
     * in place until an action and a plusEnabled value have both arrived.
     */
    val state = combine(
        previewNewsArticle,
        mainNewsArticle,
        loading,
        iapStatus.plusEnabled,
    ) { article, articles, isLoading, adFree ->

        val relatedArticles = article?.let {
            // Drops the open article from the four fetched, then keeps up to three. If the open
            // article is among them, three remain; otherwise the fourth is cut.
            articles?.filterNot { p -> p.id == it.id }?.take(3)?.map { a ->
                a.toNewsArticleListItem()
            }
        }

        // Null when the article hides its main image or has no thumbnail.
        val header = article?.takeIf { !it.hideMainImage }
            ?.thumbnail?.let { thumbnail ->
                CmsContentUiModel.ImageContent(
                    url = thumbnail.url,
                    width = thumbnail.width,
                    height = thumbnail.height,
                    owner = thumbnail.owner
                )
            }

        val body = article
            ?.let { a ->
                val newsArticleUrl = a.url
                // A mutable copy, so the inserts below leave the article's own list untouched.
                val items = a.body.toMutableList()

                if (!adFree) {
                    adPositions.forEach { (position, type) ->
                        if (items.size >= position) {
                            items.add(
                                position,
                                CmsContentUiModel.AdContent(
                                    adViewType = type,
                                    contentUrl = newsArticleUrl
                                )
                            )
                        }
                    }
                }

                // With no photo-attribution item, the author credit is appended. Otherwise the
                // last attribution is removed and re-added at the end as part of the credit, with
                // its text on a line before the name.
                a.authorName?.let { authorName ->
                    val existingAttribution =
                        items.findLast { (it as? CmsContentUiModel.TextContent)?.getType() == CmsContentUiModel.TextContent.Type.PHOTO_ATTRIBUTION }
                    if (existingAttribution == null) {
                        items.add(
                            CmsContentUiModel.TextResContent(
                                R.string.weather_news_author_fmt, arrayOf(authorName)
                            )
                        )
                    } else {
                        (existingAttribution as CmsContentUiModel.TextContent)
                        val newText = existingAttribution.text?.let { "$it\n" }.orEmpty()
                        items.remove(existingAttribution)
                        items.add(
                            CmsContentUiModel.TextResContent(
                                R.string.weather_news_author_fmt, arrayOf(authorName), prefix = newText
                            )
                        )
                    }
                }

                // The list returned here, not items itself, becomes the body.
                items.withAdFreeVideos(isAdFree = adFree)

            }?.toPersistentList() ?: persistentListOf()

        NewsDetailState(
            article = article,
            articleBody = body,
            articleHeader = header,
            recentArticles = relatedArticles?.toPersistentList() ?: persistentListOf(),
            isLoading = isLoading,

            )

    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NewsDetailState())

    /**
     * Launches a coroutine because emit suspends and this lambda is called from non-suspending UI
     * code.
     */
    val actionAccept: (NewsDetailAction) -> Unit = {
        viewModelScope.launch { actions.emit(it) }
    }

    private fun loadNewsArticle(articleId: String, provider: NewsSelectedTagProvider) = flow {
        // Any failure becomes a null article, which yields an empty body and no related articles.
        val article = runCatching {
            repository.getNewsArticle(articleId)
        }.getOrNull()

        emit(article?.toNewsArticleUiModel(provider.selectedTag))
    }

    private fun loadRecentNewsArticle() = flow {
        // A failed fetch becomes an empty list. A limit of four still leaves three after the open
        // article is removed.
        val articles = runCatching {
            repository.getNewsArticleList(offset = 0, limit = 4)
        }.getOrElse { emptyList() }

        emit(articles)
    }

    /**
     * Reads the current state, so the article fields are null when no article has loaded yet. Tag
     * slugs are comma-joined, and null slugs are skipped.
     */
    private fun logLinkClick(url: String, source: String) = with(state.value) {
        analytics.logNetworkLinkClick(
            linkUrl = url,
            clickName = source,
            clickType = AnalyticsClickType.Navigation,
            screen = AnalyticsScreenViewEvent.WeatherNewsDetail,
            articleId = article?.id,
            articleName = article?.title,
            articleTags = article?.tags?.mapNotNull { it.slug }?.joinToString(",")

        )
    }

    fun onArticleFromPushIsUnavailable() {
        viewModelScope.launch {
            navigationUseCase.navigateBack()
        }
    }

    fun onConsentDeclined() {
        viewModelScope.launch {
            navigationUseCase.navigateToSubscription()
        }
    }

    fun onImageClicked(url: String?) {
        // Only a non-null URL is logged, but the browser navigation below is launched either way.
        url?.let { logLinkClick(it, "external_link") }
        viewModelScope.launch {
            navigationUseCase.navigateToExternalBrowser(url)
        }
    }

    fun onNewsItemClicked(newsArticleUrl: String) {
        viewModelScope.launch {
            navigationUseCase.navigateToNewsDetail(newsArticleUrl)
        }
    }

    fun onNewsOverviewButtonClicked() {
        viewModelScope.launch {
            navigationUseCase.navigateToMain()
        }
    }

    fun onScreenShown() {
        analytics.logScreenView(screen = AnalyticsScreenViewEvent.WeatherNewsDetail)
    }

    fun onShareClicked() {
        // Only logs the share. Nothing happens when there is no loaded article URL.
        state.value.article?.url?.let { logLinkClick(it, "share") }
    }

    fun onUriClicked(uri: String) {
        // Logged synchronously before the navigation coroutine is launched.
        logLinkClick(uri, "article_link")
        viewModelScope.launch {
            navigationUseCase.navigateToUri(uri)
        }
    }

    companion object
}
