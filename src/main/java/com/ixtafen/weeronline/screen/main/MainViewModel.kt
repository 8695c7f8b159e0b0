package com.ixtafen.weeronline.screen.main

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.details.raingraph.toUiModel
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeLauncher
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.ui.screens.liveblog.toUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler
import com.ixtafen.weeronline.ui.screens.tips.mapper.TipsStateMapper
import com.ixtafen.weeronline.ui.screens.tips.model.TipsState
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.time.ExperimentalTime

/**
 * The hub of the main screen, shared by the activity and all its fragments: the selected place and
 * its forecast, the visible tiles, the ad-free flag, the news badge, the bottom menu tab, and the
 * dialogs the main screen shows on its own (premium cancelled, price increase).
 */
class MainViewModel(
    private val userRepository: UserRepository,
    private val placeRepository: PlaceRepository,
    val forecastRepository: ForecastRepository,
    val precipitationRepository: PrecipitationRepository,
    val newsRepository: NewsRepository,
    private val winterSportRepository: WinterSportRepository,
    private val currentViewedPlace: CurrentViewedPlace,
    private val adParameters: AdParameters,
    private val iapStatus: IAPStatus,
    private val newsBadgeCountHelper: NewsBadgeCountHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val homeBottomMenuIndexHandler: HomeBottomMenuIndexHandler,
    private val purchaseLogger: PurchaseLogger,
    private val analyticsManager: AnalyticsManager,
    private val premiumCancelledDialogDisplayHandler: PremiumCancelledDialogDisplayHandler,
    private val userCurrentLocation: UserCurrentLocation,
    private val notificationsSync: NotificationsSync,
    private val dynamicLocationNotificationsSync: DynamicLocationNotificationsSync,
    private val notificationStatusTracker: NotificationStatusTracker,
    private val priceIncreaseNoticeLauncher: PriceIncreaseNoticeLauncher,
    private val getWintersportArticleList: GetWintersportArticleListUseCase,
    private val tipsStateMapper: TipsStateMapper,
) : ViewModel() {

    private val mutableSelectedPlace = MutableLiveData<SelectedPlace?>(currentViewedPlace.selectedPlace)
    val selectedPlaceLiveData: LiveData<SelectedPlace?> = mutableSelectedPlace

    val selectedPlace: SelectedPlace?
        get() = mutableSelectedPlace.value

    private val mutableForecastState = MutableLiveData<ForecastState?>()
    val forecastState: LiveData<ForecastState?> = mutableForecastState

    /** Only the loaded forecasts; detail screens observe this one. */
    private val mutableSuccessForecastState = MutableLiveData<ForecastState.SuccessState>()
    val successForecastState: LiveData<ForecastState.SuccessState> = mutableSuccessForecastState

    private val mutableVisibleCards = MutableLiveData<List<CardType>>(emptyList())
    val visibleCards: LiveData<List<CardType>> = mutableVisibleCards

    private val mutableTipsState = MutableStateFlow<TipsState>(TipsState.Hidden)
    val tipsState: StateFlow<TipsState> = mutableTipsState.asStateFlow()

    private val mutableScrollToCard = MutableSharedFlow<CardType>(extraBufferCapacity = 1)
    val scrollToCard: SharedFlow<CardType> = mutableScrollToCard.asSharedFlow()

    private val mutableStickyBannerRefresh = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Emits when the sticky banner should load again; true forces a reload of a loaded banner. */
    val stickyBannerRefresh: SharedFlow<Boolean> = mutableStickyBannerRefresh.asSharedFlow()

    private val mutableNewsBadgeCount = MutableStateFlow<Int?>(null)
    val newsBadgeCount: StateFlow<Int?> = mutableNewsBadgeCount.asStateFlow()

    val selectedBottomMenuIndex: StateFlow<Int> = homeBottomMenuIndexHandler.selectedIndex

    val adFreeFlow: Flow<Boolean> = iapStatus.plusEnabled.map { it || userRepository.isAdFree() }

    val isAdFree: Boolean
        get() = iapStatus.plusEnabled.value || userRepository.isAdFree()

    @JvmName("isAdFreeNow")
    fun isAdFree(): Boolean = isAdFree

    /** Emits once a cancelled premium subscription should be explained; marked shown by the dialog. */
    val showPremiumCancelledDialog: Flow<Boolean> = premiumCancelledDialogDisplayHandler
        .shouldShowPremiumCancelledDialog
        .filter { it && !premiumCancelledDialogDisplayHandler.isPremiumCancelledDialogShown }

    private var forecastJob: Job? = null

    /** Set when a tile opened a detail screen, so coming back to the tiles doesn't load again. */
    private var fromDetailView = false

    private val newsBadgeListener = NewsBadgeCountHelper.LastNewsIdUpdatedListener { refreshNewsBadgeCount() }

    init {
        newsBadgeCountHelper.addListener(newsBadgeListener)
        viewModelScope.launch {
            iapStatus.plusEnabled.collect { userRepository.setPlusEnabled(it) }
        }
        runCatching {
            notificationsSync.sync()
            notificationStatusTracker.refresh()
        }.onFailure { Timber.e(it) }
        refreshNewsBadgeCount()
    }

    override fun onCleared() {
        newsBadgeCountHelper.removeListener(newsBadgeListener)
        super.onCleared()
    }

    /**
     * Makes [place] the place the whole app shows. Choosing another place, or one that has no
     * forecast here yet (a new main screen on the place the app showed), loads its forecast; a GPS
     * place also moves the location-bound notifications to it.
     */
    fun setSelectedPlace(place: SelectedPlace) {
        val previous = selectedPlace
        currentViewedPlace.selectedPlace = place
        mutableSelectedPlace.value = place
        updateVisibleCards()
        if (place.isGps) {
            runCatching {
                dynamicLocationNotificationsSync.sync(place.place.latitude, place.place.longitude)
            }.onFailure { Timber.e(it) }
        }
        if (previous?.place?.locationId != place.place.locationId || previous.isGps != place.isGps ||
            forecastState.value?.place?.locationId != place.place.locationId
        ) {
            getForecastData(false)
        }
    }

    /**
     * Without a selected place, selects the user's current location; without a fix, the most
     * recently viewed place, else the first saved place. Returns false when there is none of them.
     * The place the app already shows loads its forecast when this screen has none.
     */
    suspend fun selectInitialPlace(): Boolean {
        if (selectedPlace != null) {
            if (forecastState.value == null) getForecastData()
            return true
        }
        val location = userCurrentLocation.currentLocation.value
            ?: runCatching { userCurrentLocation.fetchAndUpdateCurrentLocation() }.getOrNull()
        if (location != null) {
            setSelectedPlace(SelectedPlace(location, isGps = true))
            return true
        }
        val place = placeRepository.getRecentViewedPlaces().firstOrNull()?.mapToUiModel()
            ?: placeRepository.getSavedPlaces().first().sortedBy { it.index }.firstOrNull()?.mapToUiModel()
            ?: return false
        setSelectedPlace(SelectedPlace(place))
        return true
    }

    /**
     * Loads the forecast of the selected place. An explicit refresh always shows progress; a reload
     * after coming back from a detail screen is skipped.
     */
    fun getForecastData(isExplicitlyRefreshed: Boolean = false) {
        val place = selectedPlace?.place ?: return
        if (!isExplicitlyRefreshed && fromDetailView) {
            fromDetailView = false
            return
        }
        val current = mutableForecastState.value
        mutableForecastState.value = ForecastState.LoadingState(
            place = place,
            showProgress = current.showsProgressForLoading(place, isExplicitlyRefreshed),
        )
        forecastJob?.cancel()
        if (!place.isWinterSport) mutableTipsState.value = TipsState.Hidden
        forecastJob = viewModelScope.launch {
            val state = withContext(dispatcherProvider.io) { loadForecast(place) }
            // A newer selection may have replaced this place while it loaded.
            if (selectedPlace?.place?.locationId != place.locationId) return@launch
            mutableForecastState.value = state
            if (state is ForecastState.SuccessState) {
                mutableSuccessForecastState.value = state
            }
        }
    }

    /**
     * The 48 hours and 14 days are the forecast itself: without them the state is an error. The
     * other parts are left out (null) when they fail.
     */
    private suspend fun loadForecast(place: PlaceUiModel): ForecastState = runCatching {
        val hours48 = viewModelScope.async(dispatcherProvider.io) { forecastRepository.get48HoursForecast(place.locationId) }
        val days14 = viewModelScope.async(dispatcherProvider.io) { forecastRepository.get14DaysForecast(place.locationId) }
        val dayLight = optional { placeRepository.get7DaysDayLightInfo(place.locationId) }
        val weatherText = optional { forecastRepository.getWeatherText(place.countryId) }
        val weatherAdvice = optional { forecastRepository.getWeatherAdvice(place.locationId, adParameters.adId) }
        val rainGraph = optional {
            precipitationRepository.getPrecipitationIntensityForecasts(
                place.latitude,
                place.longitude,
                place.locationId,
                place.timezone,
            )?.toUiModel()
        }
        val liveBlog = optional { newsRepository.getLiveBlog()?.toUiModel() }
        ForecastState.SuccessState(
            place = place,
            dayLightInfo7Days = dayLight,
            forecast14Days = days14.await(),
            forecast48Hours = hours48.await(),
            weatherText = weatherText,
            weatherAdvice = weatherAdvice,
            rainGraphData = rainGraph,
            winterSportState = if (place.isWinterSport) getWinterSportState(place) else null,
            liveBlog = liveBlog,
        )
    }.getOrElse {
        Timber.e(it)
        ForecastState.ErrorState(place)
    }

    private suspend fun <T> optional(load: suspend () -> T?): T? =
        runCatching { load() }.onFailure { Timber.w(it) }.getOrNull()

    /**
     * The resort's forecast and the highlighted wintersport articles; the tips tile shows the same
     * articles.
     */
    @OptIn(ExperimentalTime::class)
    suspend fun getWinterSportState(place: PlaceUiModel): WinterSportState {
        val forecast = optional { winterSportRepository.getWinterSportForecast(place.locationId) }
        val articles = runCatching { getWintersportArticleList() }
        mutableTipsState.value = tipsStateMapper.map(articles, isAvailable = place.isWinterSport)
        val news = articles.getOrNull()?.map { article ->
            NewsListItem.NewsArticleListItem(
                id = article.id,
                slug = article.slug,
                title = article.title,
                date = article.publicationDate?.toString(),
                thumbnailLarge = null,
                thumbnailMedium = null,
                tag = null,
                hasVideo = false,
            )
        }
        return WinterSportState(forecast, news)
    }

    /** Stops loading the forecast; the last state stays. */
    fun disposeForecastRequests() {
        forecastJob?.cancel()
        forecastJob = null
    }

    fun setFromDetailView(fromDetailView: Boolean) {
        this.fromDetailView = fromDetailView
    }

    fun getAllVisibleCards(place: PlaceUiModel?): List<CardType> = userRepository.getShownCards(place)

    /** Re-reads the tiles the user shows, for example after the tile settings changed. */
    fun updateVisibleCards() {
        mutableVisibleCards.value = getAllVisibleCards(selectedPlace?.place)
    }

    fun requestScrollToCard(cardType: CardType) {
        mutableScrollToCard.tryEmit(cardType)
    }

    fun refreshStickyBanner(force: Boolean) {
        if (!isAdFree) mutableStickyBannerRefresh.tryEmit(force)
    }

    /** Arguments that the next showing of a tab hands to a fresh fragment of that tab. */
    private val tabArguments = mutableMapOf<Int, Bundle>()

    fun updateSelectedBottomMenu(index: Int, arguments: Bundle? = null) {
        if (arguments != null) tabArguments[index] = arguments
        homeBottomMenuIndexHandler.updateBottomMenuIndex(index)
    }

    fun takeTabArguments(index: Int): Bundle? = tabArguments.remove(index)

    fun updateSelectedBottomMenu(item: HomeBottomMenuItem) {
        updateSelectedBottomMenu(item.index)
    }

    /** A tab chosen in the bottom menu. */
    fun onMenuItemClick(index: Int) {
        updateSelectedBottomMenu(index)
    }

    fun onScreenShown(screen: AnalyticsScreenViewEvent) {
        analyticsManager.logScreenView(screen)
    }

    /** Unfolding an item of a list shows its content, so it is logged as a view of that screen. */
    fun onItemUnfolded(screen: AnalyticsScreenViewEvent) {
        analyticsManager.logScreenView(screen)
    }

    /**
     * Whether to ask for a review now (enough app sessions, not asked before); asking counts as
     * shown.
     */
    fun shouldShowReviewDialog(): Boolean =
        userRepository.shouldShowReviewDialog().also { if (it) userRepository.setReviewWasShown(true) }

    fun onPremiumCancelledDialogShown() {
        premiumCancelledDialogDisplayHandler.isPremiumCancelledDialogShown = true
    }

    /** Opens the price increase notice when an announced increase applies to the user. */
    fun launchPriceIncreaseNoticeIfPending() {
        viewModelScope.launch {
            runCatching { priceIncreaseNoticeLauncher.launchIfPending() }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Counts the articles newer than the last one seen, from the first page of the news list.
     */
    fun refreshNewsBadgeCount() {
        viewModelScope.launch {
            val ids = runCatching {
                withContext(dispatcherProvider.io) { newsRepository.getNewsArticleList(0).map { it.id } }
            }.getOrElse {
                Timber.w(it)
                return@launch
            }
            mutableNewsBadgeCount.value = newsBadgeCountHelper.getBadgeCount(ids)
        }
    }
}
