package com.ixtafen.weeronline.screen.main.city

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.interstitial.InterstitialActivationLogger
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTrigger
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBarAction
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The weather tab: which optional tiles the user hid, where a tapped tile leads, and the action
 * bar (the selected place, its star saving it to my places or removing it, and the search button). The forecast itself is MainViewModel's.
 */
class CityViewModel(
    private val repositories: CityRepositories,
    private val dispatcherProvider: DispatcherProvider,
    private val cityNavigationUseCase: CityNavigationUseCase,
    private val interstitialAdTrigger: InterstitialAdTrigger,
    private val interstitialActivationLogger: InterstitialActivationLogger,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(), CityActionBarUiHandler {

    private val mutableSelectedPlace = MutableStateFlow<SelectedPlace?>(null)
    override val selectedPlace: StateFlow<SelectedPlace?> = mutableSelectedPlace.asStateFlow()

    override val starredPlaces: StateFlow<List<PlaceUiModel>> = repositories.placeRepository.getSavedPlaceEntities()
        .map { places -> places.map { it.mapToUiModel() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val placeToasts = Channel<Pair<Int, String>>(Channel.BUFFERED)
    /** After the star saved or removed a place: the toast's text and the place's name. */
    val actionBarToasts: Flow<Pair<Int, String>> = placeToasts.receiveAsFlow()

    private var isAdFree = repositories.userRepository.isAdFree()

    fun onPlaceChanged(place: SelectedPlace?) {
        mutableSelectedPlace.value = place
    }

    /** A loaded forecast for a place names it in the action bar too (a deep-linked place). */
    fun onForecastStateChanged(state: ForecastState?) {
        if (state != null && mutableSelectedPlace.value == null) mutableSelectedPlace.value = SelectedPlace(state.place)
    }

    fun onAdFreeChanged(adFree: Boolean) {
        isAdFree = adFree
    }

    /** The optional tiles (those the user may hide from the weather tab). */
    fun getOptionalCards(): List<CardType> = repositories.userRepository.optionalCards

    fun hideOptionalCard(type: CardType) = repositories.userRepository.hideCard(type)

    fun showOptionalCard(type: CardType) = repositories.userRepository.showCard(type)

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.Weather)
        if (!isAdFree) interstitialAdTrigger.prepareInterstitial()
    }

    fun onResumed() = Unit

    /** Pull to refresh: the fragment reloads the forecast; here only the interstitial is readied. */
    fun onRefresh() {
        if (!isAdFree) interstitialAdTrigger.prepareInterstitial()
    }

    /** Opening a tile's detail screen is where an interstitial may show (never when ad-free). */
    fun onCardClicked(cardType: CardType) {
        showInterstitial()
        viewModelScope.launch { cityNavigationUseCase.navigateFromCard(cardType) }
    }

    fun onCardCtaClicked(cardType: CardType) {
        showInterstitial()
        viewModelScope.launch { cityNavigationUseCase.navigateFromCardCta(cardType) }
    }

    fun onLiveBlogClicked(url: String) {
        viewModelScope.launch { cityNavigationUseCase.navigateToUri(url) }
    }

    fun onPreferencesClicked() {
        viewModelScope.launch { cityNavigationUseCase.navigateToTileSettings() }
    }

    fun onWeatherAdviceClicked(link: WeatherAdvice.WeatherLink?, score: Int?) {
        viewModelScope.launch { cityNavigationUseCase.navigateByWeatherLinkAndScore(link, score) }
    }

    /** A wintersport tip opens the News tab on the wintersport tag. */
    @Suppress("UNUSED_PARAMETER")
    fun onWintersportTipClicked(slug: String) {
        cityNavigationUseCase.navigateToWintersportNews()
    }

    override fun onSearchClicked() {
        viewModelScope.launch { cityNavigationUseCase.navigateToSearch() }
    }

    /** The action bar's star: the shown place goes into my places or out of them. */
    override fun onActionBarAction(action: WeatherActionBarAction) {
        viewModelScope.launch {
            when (action) {
                is WeatherActionBarAction.SavePlace -> if (repositories.placeRepository.addSavedPlace(action.place.mapToDataModel())) {
                    placeToasts.send(R.string.city_saved_fmt to action.place.name)
                }
                is WeatherActionBarAction.RemovePlace -> if (repositories.placeRepository.removeSavedPlace(action.place.mapToDataModel())) {
                    placeToasts.send(R.string.city_removed_fmt to action.place.name)
                }
            }
        }
    }

    private fun showInterstitial() {
        if (isAdFree) return
        interstitialAdTrigger.showInterstitial()
        interstitialActivationLogger.logActivation()
    }
}
