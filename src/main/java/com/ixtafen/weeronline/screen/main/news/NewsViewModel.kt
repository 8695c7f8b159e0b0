package com.ixtafen.weeronline.screen.main.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.LocaleProvider
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.screen.main.news.navigation.NewsNavigationUseCase
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.NewsTagUiModel
import com.ixtafen.weeronline.ui.screens.news.toNewsArticleListItem
import com.ixtafen.weeronline.ui.screens.news.toUiModel
import dalvatia.network.analytics.AnalyticsManager
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The tag chips, the selected tag shared through NewsSelectedTagProvider (news details show that
 * tag) and the paged article list under it.
 */
val allTag = NewsTagUiModel.All()

/** What the news list shows: the articles loaded so far, with an ad row when not ad-free. */
data class NewsListState(
    val items: List<NewsListItem> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val endReached: Boolean = false,
)

class NewsViewModel(
    private val newsRepository: NewsRepository,
    iapStatus: IAPStatus,
    private val newsBadgeCountHelper: NewsBadgeCountHelper,
    private val newsSelectedTagProvider: NewsSelectedTagProvider,
    private val newsNavigationUseCase: NewsNavigationUseCase,
    private val localeProvider: LocaleProvider,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val _tags = MutableStateFlow<List<NewsTagUiModel>>(listOf(allTag))
    /** "Alles" first, then the CMS's front-end tags. */
    val tags: StateFlow<List<NewsTagUiModel>> = _tags.asStateFlow()

    private val _selectedTag = MutableStateFlow(newsSelectedTagProvider.selectedTag)
    val selectedTag: StateFlow<NewsTagUiModel> = _selectedTag.asStateFlow()

    private val pages = MutableStateFlow(NewsListState())
    private var loadJob: Job? = null

    /** The loaded articles; an ad row follows the third article unless the user is ad-free. */
    val state: StateFlow<NewsListState> = combine(pages, iapStatus.plusEnabled) { state, adFree ->
        if (adFree || state.items.size < AD_POSITION) state
        else state.copy(items = state.items.toMutableList().apply {
            add(AD_POSITION, NewsListItem.AdNewsListItem(AdViewType.WEATHER_NEWS_ONE))
        })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NewsListState())

    init {
        viewModelScope.launch {
            val tags = runCatching { newsRepository.getFrontEndNewsTags() }.getOrNull().orEmpty()
            _tags.value = listOf(allTag) + tags.mapNotNull { it.toUiModel() }
        }
        reload()
    }

    fun onTagSelected(tag: NewsTagUiModel) {
        if (tag == _selectedTag.value) return
        newsSelectedTagProvider.selectedTag = tag
        _selectedTag.value = tag
        reload()
    }

    /** Pull to refresh and "try again": the list starts over from the first page. */
    fun reload() {
        loadJob?.cancel()
        pages.value = NewsListState()
        loadNextPage()
    }

    /** Appends the next page (PAGE_SIZE articles) unless one is loading or the list has ended. */
    fun loadNextPage() {
        val current = pages.value
        if (loadJob?.isActive == true || current.endReached) return
        val tag = _selectedTag.value
        val offset = current.items.size
        pages.value = current.copy(isLoading = true, isError = false)
        loadJob = viewModelScope.launch {
            val articles = runCatching {
                newsRepository.getNewsArticleList(offset = offset, limit = PAGE_SIZE, tagSlug = tag.slug)
            }.getOrElse {
                if (it is CancellationException) throw it
                pages.value = pages.value.copy(isLoading = false, isError = true)
                return@launch
            }
            if (offset == 0 && tag is NewsTagUiModel.All) {
                // The user has now seen the newest article: the badge starts counting from it.
                newsBadgeCountHelper.setLastNewsId(articles.firstOrNull()?.id)
            }
            pages.value = pages.value.copy(
                items = pages.value.items + articles.map { it.toNewsArticleListItem(tag) },
                isLoading = false,
                endReached = articles.size < PAGE_SIZE,
            )
        }
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.News)
    }

    fun onNewsItemClicked(slug: String?) {
        viewModelScope.launch { newsNavigationUseCase.navigateToNewsDetail(slug) }
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val AD_POSITION = 3
    }
}
