/*
 * Shows a weather text detail screen. When opened from the city screen it uses the shared
 * forecast; when opened by a deep link it loads the text for that link's URI. The view stays
 * hidden until a text renders. Rendering fills a Compose view whose link clicks go to the view
 * model, which emits OpenLink events that the platform handler opens. The toolbar title is then
 * picked from which text fields are set, and consent state and events are collected alongside.
 */
package com.ixtafen.weeronline.screen.details.weathertext

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.databinding.FragmentWeatherTextBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.util.collectOnResumed
import com.ixtafen.weeronline.util.setVisible
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManager
import dalvatia.network.consent.ConsentState
import javax.inject.Inject

class WeatherTextFragment : BaseDetailFragment() {

    val viewModel: WeatherTextViewModel by viewModels { viewModelFactory }
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on running
     * inside that window.
     */
    private var binding: FragmentWeatherTextBinding? = null

    @Inject
    lateinit var consentManager: ConsentManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWeatherTextBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until a weather text has rendered, so the screen is not shown while data is
        // pending.
        view.setVisible(false)
        binding!!.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        // Null when there are no arguments; only an explicit true takes the city-screen branch
        // below.
        val fromCityScreen = arguments?.getBoolean("from_city_screen", false)
        // Read from the Intent that the navigation component stores in the arguments; null when
        // the screen was not opened by a deep link.
        val uri = arguments
            ?.let { BundleCompat.getParcelable(it, NavController.KEY_DEEP_LINK_INTENT, Intent::class.java) }
            ?.data

        if (fromCityScreen == true) {
            // Reuses the forecast already held by the main view model; a forecast without weather
            // text is skipped and leaves the view hidden.
            mainViewModel.successForecastState.observe(viewLifecycleOwner) { forecast ->
                renderWeatherText(forecast.weatherText ?: return@observe)
                view.setVisible(true)
            }
        } else if (uri != null) {
            // Otherwise the text is loaded for the URI; with neither argument nothing renders and
            // the view stays hidden.
            viewModel.weatherText.observe(viewLifecycleOwner) { weatherText ->
                renderWeatherText(weatherText)
                view.setVisible(true)
            }

            viewModel.getWeatherText(uri)
        }

        // Shows the consent form each time the collected consent state is ConsentRequired.
        collectOnResumed(consentManager.consentInformation) { state ->
            if (state is ConsentState.ConsentRequired) consentManager.showConsentForm(requireActivity())
        }

        // A declined consent is reported to the view model; other consent events are ignored.
        collectOnResumed(consentManager.consentEvents) { event ->
            if (event is ConsentEvent.Declined) viewModel.onConsentDeclined()
        }
    }

    /**
     * Every call reports the screen as shown, but only a CmsWeatherText gets content and a title;
     * other types leave both unchanged.
     */
    private fun renderWeatherText(text: WeatherText) {
        viewModel.onScreenShown()
        if (text is CmsWeatherText) {
            binding!!.composeView.setContent {
                // Captured before LocalUriHandler is replaced below, so OpenLink events still
                // reach the platform handler.
                val platformUriHandler = LocalUriHandler.current
                // Links clicked in the content are routed through the view model first
                val uriHandler = remember { WeatherTextUriHandler(this@WeatherTextFragment) }

                // The view model decides which links are actually opened
                LaunchedEffect(Unit) {
                    // Runs within the composition, so collection stops when this content is
                    // disposed or set again.
                    collectWeatherTextUiEvents(platformUriHandler)
                }

                CompositionLocalProvider(LocalUriHandler provides uriHandler) {
                    CmsWeatherTextContent(
                        text = text,
                        onArticleClicked = ArticleClickHandler(viewModel),
                        onImageClicked = ImageClickHandler(viewModel),
                    )
                }
            }

            val forecastText = text.forecastText
            val climateText = text.climateText
            val title = text.summary
            val location = text.countryName

            // Example: summary set and forecast null gives the default prefix plus the country;
            // only climateText set gives the international prefix; none set leaves the title as it
            // was.
            if (forecastText != null || title != null) {
                setTitle("${getString(R.string.weather_text_default_prefix)} $location")
            } else if (climateText != null) {
                setTitle("${getString(R.string.weather_text_international_prefix)} $location")
            }
        }
    }
}
