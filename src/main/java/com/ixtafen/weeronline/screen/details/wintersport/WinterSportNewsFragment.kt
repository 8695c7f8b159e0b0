/*
 * Shows winter sport news for the current place in a Compose view hosted by this fragment, with
 * two ad slots unless the user is ad-free. A successful forecast from the view model drives
 * rendering. Visibility changes, on resume or unhide, log a screen view and then create or reload
 * the ads. Ad states are held in Compose state, so content already on screen picks up ads set
 * later. Ads are destroyed with the view, but the map survives for the next show.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.databinding.FragmentWintersportNewsBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.news.NewsListItem

class WinterSportNewsFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentWintersportNewsBinding? = null

    /**
     * Null until the first shown, non-ad-free pass. It is held in Compose state so that any
     * composition reading it recomposes when it is assigned.
     */
    private val adStates = mutableStateOf<Map<AdViewType, AdState>?>(null)
    internal fun getAdStates(): Map<AdViewType, AdState>? = adStates.value

    /**
     * Throws when called while no view exists, for example after onDestroyView.
     */
    private fun getBinding(): FragmentWintersportNewsBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWintersportNewsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Destroy remaining ads
        // Ads are destroyed with the view, but the map itself is kept, so a later show calls
        // loadAd on the same states.
        getAdStates()?.values?.forEach { it.destroyAd() }

        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unhiding counts as showing. When hidden, onScreenShown does nothing.
        onScreenShown(hidden.not())
    }

    override fun onResume() {
        super.onResume()
        onScreenShown(true)
    }

    private fun onScreenShown(isScreenShown: Boolean) {
        if (isScreenShown) {
            mainViewModel.onScreenShown(AnalyticsScreenViewEvent.WintersportNews)

            // Load ads
            if (mainViewModel.isAdFree.not())
                // The first show builds both slots. Every later show reuses the same states and
                // asks each one to load again with the current activity.
                if (getAdStates() == null) {
                    val first = AdViewType.DETAIL_WINTER_SPORT_NEWS_ONE
                    val second = AdViewType.DETAIL_WINTER_SPORT_NEWS_TWO

                    setAdStates(mapOf(first to createAdState(first), second to createAdState(second)))
                } else
                    getAdStates()?.values?.forEach { it.loadAd(requireActivity()) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer is dropped with the view and
        // registered again when the view is recreated.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { forecastState ->
            onForecastLoaded(forecastState)
        }
    }

    private fun onForecastLoaded(state: ForecastState.SuccessState) {
        val winterSportDetails = state.winterSportState
        // Any other weather text type becomes null, so the screen gets no CMS text.
        val weatherText = state.weatherText as? CmsWeatherText
        // Without news nothing is rendered, and the compose view keeps whatever it last showed.
        if (winterSportDetails?.winterSportNews != null) {
            renderWinterSportNews(state.place.countryName, weatherText?.winterSportText, winterSportDetails.winterSportNews)
        }
    }

    private fun renderWinterSportNews(countryName: String, winterSportText: List<CmsContent>?, winterSportNews: List<NewsListItem.NewsArticleListItem>) {
        getBinding().composeView.apply {
            // Ties disposal to the view's lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val uriHandler = LocalUriHandler.current
                // Try in-app deep link navigation first, fall back to the default handler
                val customUriHandler = remember(uriHandler) {
                    object : UriHandler {
                        override fun openUri(uri: String) {
                            runCatching {
                                // NavController throws when no destination matches the deep link.
                                // Any failure hands the URI to the original handler instead.
                                findNavController().navigate(Uri.parse(uri))
                            }.onFailure {
                                uriHandler.openUri(uri)
                            }
                        }
                    }
                }
                WeerOnlineTheme {
                    CompositionLocalProvider(LocalUriHandler provides customUriHandler) {
                        // Reading the ad states here subscribes this content to them. If the ads
                        // are created after the forecast has rendered, this block recomposes with
                        // both slots.
                        val adViews = if (mainViewModel.isAdFree) emptyMap() else getAdStates().orEmpty()
                        val screenState = WinterSportNewsScreenState(countryName, winterSportText, winterSportNews, adViews)
                        // A tapped article opens the news detail screen, identified by its slug.
                        WinterSportNewsScreen(screenState, onNewsItemClicked = { newsListItem ->
                            val action = WinterSportFragmentDirections.actionWinterSportFragmentToNewsDetailFragment(newsListItem.slug ?: "")
                            findNavController().navigate(action)
                        })
                    }
                }
            }
        }
    }

    private fun setAdStates(value: Map<AdViewType, AdState>) {
        adStates.value = value
    }
}
