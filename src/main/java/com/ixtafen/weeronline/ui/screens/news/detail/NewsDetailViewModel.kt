/*
 * Builds the news detail screen state from actions that callers push through actionAccept into a
 * shared action flow. A LoadArticle action fetches one article by slug and sends Loading actions
 * around that fetch. Any action of any kind restarts the fetch of recent articles. The article,
 * the recent list, the loading flag and the ad-free status are combined into NewsDetailState, and
 * buildBody adds an ad slot and an author line to the body. Until all four inputs have emitted,
 * the state keeps its initial value.
 */
package com.ixtafen.weeronline.ui.screens.news.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.models.NewsArticle
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsArticleUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.toNewsArticleListItem
import com.ixtafen.weeronline.ui.screens.news.toNewsArticleUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class NewsDetailViewModel(
    private val newsRepository: NewsRepository,
    newsSelectedTagProvider: NewsSelectedTagProvider,
    iapStatus: IAPStatus,
) : ViewModel() {

    // Body position -> ad type inserted at that position
    private val adViews: Map<Int, AdViewType> by lazy {
        // Positions count against the article's own body items, so this single entry places the ad
        // after the first item.
        mapOf(
            1 to AdViewType.WEATHER_NEWS_DETAIL_ONE,
        )
    }

    val state: StateFlow<NewsDetailState>
    val actionAccept: (NewsDetailAction) -> Unit

    init {
        // With no replay and no buffer, an action reaches only the collectors active at the moment
        // it is emitted.
        val actionFlow = MutableSharedFlow<NewsDetailAction>()

        val loadArticleActions: Flow<NewsArticleUiModel?> = actionFlow
            .filterIsInstance<NewsDetailAction.LoadArticle>()
            .flatMapLatest { action ->
                loadNewsArticle(
                    slug = action.slug,
                    selectedTagProvider = newsSelectedTagProvider,
                ).onStart {
                    // Loading actions are only sent here and below, and combine needs one of them
                    // before it emits any state.
                    actionFlow.emit(NewsDetailAction.Loading(true))
                }.catch {
                    // The error is swallowed and no article is emitted, so the previous article
                    // stays in place. A load cancelled by a newer one completes with a non-null
                    // cause, so it sends no Loading(false).
                    actionFlow.emit(NewsDetailAction.Loading(false))
                }.onCompletion { cause ->
                    if (cause == null) actionFlow.emit(NewsDetailAction.Loading(false))
                }
            }

        // Loading actions count too, so each article load restarts this fetch.
        val loadRecentNewsArticles: Flow<List<NewsArticle>> = actionFlow.flatMapLatest {
            loadRecentNewsArticle()
        }

        // Once every input has emitted, a change in any of them rebuilds the whole state.
        state = combine(
            loadArticleActions,
            loadRecentNewsArticles,
            actionFlow.filterIsInstance<NewsDetailAction.Loading>().map { it.isLoading },
            iapStatus.plusEnabled,
        ) { article, recentArticles, isLoading, isAdFree ->
            val otherArticles = article?.let { article ->
                recentArticles
                    .filterNot { it.id == article.id }
                    .take(3)
                    .map(NewsArticle::toNewsArticleListItem)
            }.orEmpty().toPersistentList()
            // otherArticles drops the shown article from the recent list and keeps at most three.
            // For example, four recent articles that include the current one give three. The list
            // is empty while article is null.
            NewsDetailState(
                article = article,
                mainImage = article?.mainImage,
                body = if (article == null) persistentListOf() else buildBody(article, isAdFree),
                otherArticles = otherArticles,
                isLoading = isLoading,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = NewsDetailState(),
        )

        // Each action is emitted in its own coroutine in viewModelScope, so callers don't suspend.
        actionAccept = { action ->
            viewModelScope.launch {
                actionFlow.emit(action)
            }
        }
    }

    private fun MutableList<CmsContentUiModel>.addAdContent(articleUrl: String) {
        // An ad is inserted only when the body has at least position items. With position 1, a
        // body of 3 gets it at index 1, a body of 1 gets it at the end, and an empty body gets
        // none.
        adViews.forEach { (position, adView) ->
            if (size >= position) {
                add(position, CmsContentUiModel.AdContent(adView = adView, articleUrl = articleUrl))
            }
        }
    }

    // Replaces the last photo attribution with the author line, keeping the attribution text in front of it
    private fun MutableList<CmsContentUiModel>.addAuthorLine(article: NewsArticleUiModel) {
        val authorName = article.authorName ?: return
        val attributionItem = findLast {
            it is CmsContentUiModel.TextContent && it.type == CmsContentUiModel.TextContent.Type.PHOTO_ATTRIBUTION
        } as? CmsContentUiModel.TextContent
        // Without a photo attribution, the author line is appended to the end of the body.
        if (attributionItem == null) {
            add(
                CmsContentUiModel.TextResContent(
                    resId = R.string.weather_news_author_fmt,
                    formatArgs = arrayOf(authorName)
                )
            )
        } else {
            // The attribution text plus a newline becomes prependText, so "Photo X" gives "Photo
            // X\n", and a null text gives no prefix. The new item goes to the end of the list, not
            // to the attribution's old index.
            val index = attributionItem.text?.let { "$it\n" } ?: ""
            remove(attributionItem)
            add(
                CmsContentUiModel.TextResContent(
                    resId = R.string.weather_news_author_fmt,
                    formatArgs = arrayOf(authorName),
                    prependText = index
                )
            )
        }
    }

    private fun buildBody(article: NewsArticleUiModel, isAdFree: Boolean): ImmutableList<CmsContentUiModel> {
        // Ads are inserted before the author line is handled. The final pass passes the ad-free
        // flag on to each BbwContent item.
        val body = article.body.toMutableList()
        if (!isAdFree) body.addAdContent(article.url)
        body.addAuthorLine(article)
        return body.map { item ->
            if (item is CmsContentUiModel.BbwContent) item.copy(isAdFree = isAdFree) else item
        }.toPersistentList()
    }

    private val NewsArticleUiModel.mainImage
        get() = if (hideMainImage == true) {
            null
        } else {
            thumbnail?.let { image ->
                CmsContentUiModel.ImageContent(
                    url = image.url,
                    width = image.width,
                    height = image.height,
                    owner = image.owner,
                )
            }
        }

    internal fun loadNewsArticle(
        slug: String,
        selectedTagProvider: NewsSelectedTagProvider,
    ): Flow<NewsArticleUiModel?> = flow {
        // A repository failure or a missing article ends in one null emission rather than an
        // error.
        val article: NewsArticle? = runCatching {
            newsRepository.getNewsArticle(slug)
        }.getOrNull()
        val articleUi: NewsArticleUiModel? = article?.run {
            toNewsArticleUiModel(selectedTagProvider.selectedTag)
        }
        emit(articleUi)
    }

    internal fun loadRecentNewsArticle(): Flow<List<NewsArticle>> = flow {
        val articles: List<NewsArticle> = runCatching {
            // Four articles still leave three after otherArticles drops the shown one. If the call
            // fails, the list is empty.
            newsRepository.getNewsArticleList(page = 0, articleCount = 4)
        }.getOrNull().orEmpty()
        emit(articles)
    }

    companion object
}
