package com.ixtafen.weeronline.screen.main.city

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The weather tab: which optional tiles the user hid, where a tapped tile leads, and the action
 * bar (the selected place's name and the search button). The forecast itself is MainViewModel's.
 */
class CityViewModel(
    private val repositories: CityRepositories,
    private val dispatcherProvider: DispatcherProvider,
    private val cityNavigationUseCase: CityNavigationUseCase,
    private val interstitialAdTrigger: InterstitialAdTrigger,
    private val interstitialActivationLogger: InterstitialActivationLogger,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(), CityActionBarUiHandler {

    private val mutablePlaceName = MutableStateFlow<String?>(null)
    override val placeName: StateFlow<String?> = mutablePlaceName.asStateFlow()

    private var isAdFree = repositories.userRepository.isAdFree()

    fun onPlaceChanged(place: SelectedPlace?) {
        mutablePlaceName.value = place?.place?.name
    }

    /** A loaded forecast for a place names it in the action bar too (a deep-linked place). */
    fun onForecastStateChanged(state: ForecastState?) {
        if (state != null && mutablePlaceName.value == null) mutablePlaceName.value = state.place.name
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

    private fun showInterstitial() {
        if (isAdFree) return
        interstitialAdTrigger.showInterstitial()
        interstitialActivationLogger.logActivation()
    }
}
