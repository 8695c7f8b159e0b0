package com.ixtafen.weeronline.screen.details.weathertext

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.screen.details.weathertext.navigation.WeatherTextNavigationUseCase
import com.ixtafen.weeronline.support.DispatcherProvider
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView

/**
 * The weather text screen: loads the text a deep link names, and decides where a tapped link
 * goes (news overview links to the News tab, news article links to the article, any other link
 * is opened by the screen through [uiEvents]).
 */
class WeatherTextViewModel(
    private val forecastRepository: ForecastRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val navigationUseCase: WeatherTextNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val matchNewsOverviewLink: MatchNewsOverviewLink,
) : ViewModel() {

    private val _weatherText = MutableLiveData<WeatherText>()
    val weatherText: LiveData<WeatherText> get() = _weatherText

    private val uiEventChannel = Channel<WeatherTextUiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<WeatherTextUiEvent> = uiEventChannel.receiveAsFlow()

    /**
     * The deep link names the country by its `countryId` query parameter or by a numeric last
     * path segment; the site's own link (www…/weerbericht) is the Dutch text. Another country's
     * site link (…/be/weerbericht) names no id the app knows, so it shows nothing, as does a
     * failed request.
     */
    fun getWeatherText(uri: Uri) {
        val countryId = (uri.getQueryParameter(COUNTRY_ID) ?: uri.lastPathSegment)?.toIntOrNull()
            ?: NETHERLANDS_ID.takeIf { uri.pathSegments == listOf(WEATHER_TEXT_PATH) }
            ?: return
        viewModelScope.launch {
            runCatching { withContext(dispatcherProvider.io) { forecastRepository.getWeatherText(countryId) } }
                .onSuccess { text -> text?.let { _weatherText.value = it } }
                .onFailure { Timber.e(it) }
        }
    }

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.WeatherText)
    }

    /** Links in the text: the news overview opens the News tab; anything else opens as a link. */
    fun onLinkClicked(uri: String) {
        viewModelScope.launch {
            if (matchNewsOverviewLink(uri)) {
                navigationUseCase.navigateToNewsOverview()
            } else {
                uiEventChannel.send(WeatherTextUiEvent.OpenLink(uri))
            }
        }
    }

    fun onArticleClicked(slug: String) {
        viewModelScope.launch { navigationUseCase.navigateToNewsDetail(slug) }
    }

    fun onImageClicked(url: String) {
        viewModelScope.launch { uiEventChannel.send(WeatherTextUiEvent.OpenLink(url)) }
    }

    /** Declining consent leads to the subscription screen (the ad-free way to use the app). */
    fun onConsentDeclined() {
        viewModelScope.launch { navigationUseCase.navigateToSubscription() }
    }

    private companion object {
        const val COUNTRY_ID = "countryId"
        const val WEATHER_TEXT_PATH = "weerbericht"
        const val NETHERLANDS_ID = 135
    }
}
