/*
 * Shows the first webcam of the current winter-sport resort in a WebView, and records a screen
 * view and loads an ad each time the screen becomes visible. The view model's success state feeds
 * showWebcamFromState, which passes the first cam URL to loadWebcam. The progress bar gives way to
 * the WebView once the page finishes loading. The ad container is built lazily and added to the
 * placeholder only once. onDestroyView destroys the WebView, detaches the container if it was
 * built and then clears the binding.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.databinding.FragmentWintersportWebcamBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.applyDarkMode
import com.ixtafen.weeronline.util.convertToDp
import com.ixtafen.weeronline.util.setVisible
import kotlin.math.roundToInt

class WinterSportWebCamFragment : BaseFragment() {

    /**
     * The same ad type is used to build the container and to set its minimum height.
     */
    private val adViewType = AdViewType.DETAIL_WINTER_SPORT_WEBCAM

    /**
     * Kept as a Lazy rather than a delegate so onDestroyView can call isInitialized and avoid
     * building a container only to remove it.
     */
    private val adViewContainerLazy = lazy { createAdViewContainer() }

    private val adViewContainer: AdViewContainer
        get() = adViewContainerLazy.value

    private var binding: FragmentWintersportWebcamBinding? = null

    private val safeBinding: FragmentWintersportWebcamBinding
        get() = checkNotNull(binding)

    private fun createAdViewContainer(): AdViewContainer {
        return AdViewContainer(requireContext(), adViewType).apply {
            // Reserves the ad type's maximum height before any ad has loaded.
            minimumHeight = convertToDp(adViewType.maxHeight).roundToInt()
            with(context.resources.getDimensionPixelSize(R.dimen.grid_8_x_2)) {
                bottomMargin = this
                topMargin = this
            }
        }
    }

    private fun showWebcamFromState(successState: ForecastState.SuccessState) {
        // Only the first cam is used. A null anywhere in the chain, or an empty cam list, loads
        // nothing.
        successState.winterSportState?.winterSportResortInfo?.media?.cams
            ?.getOrNull(0)?.let(::loadWebcam)
    }

    /**
     * This runs on every resume and every unhide, so it can run many times per view. The parent
     * check stops a second addView, which would throw because the container already has a parent.
     * loadAd is still called each time.
     */
    private fun trackScreenAndLoadAd(isScreenShown: Boolean) {
        if (isScreenShown) {
            mainViewModel.onScreenShown(AnalyticsScreenViewEvent.WintersportWebcam)

            if (mainViewModel.isAdFree.not()) {
                if (adViewContainer.parent == null) {
                    safeBinding.adPlaceholder.addView(adViewContainer)
                }

                adViewContainer.loadAd()
            }
        }
    }

    /**
     * This runs for every success state the view model emits, so each emission replaces both
     * clients and reloads the URL.
     */
    private fun loadWebcam(camUrl: String) {
        WebView.setWebContentsDebuggingEnabled(false)
        safeBinding.webcamView.webChromeClient = WebChromeClient()
        safeBinding.webcamView.webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The WebView becomes visible only after a page has finished loading.
                safeBinding.progressBar.setVisible(false)
                safeBinding.webcamView.setVisible(true)
            }
        }
        // Passing false clears only the in-memory cache and leaves the cache files on disk.
        safeBinding.webcamView.clearCache(false)
        safeBinding.webcamView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = false
        }
        safeBinding.webcamView.applyDarkMode()
        safeBinding.webcamView.loadUrl(camUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWintersportWebcamBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before the binding is cleared, because it reads safeBinding.
        safeBinding.webcamView.destroy()
        if (adViewContainerLazy.isInitialized()) {
            safeBinding.adPlaceholder.removeView(adViewContainer)
        }
        // Cleared last, since the lines above still need safeBinding.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unhiding counts as showing the screen. Hiding does nothing.
        trackScreenAndLoadAd(hidden.not())
    }

    override fun onResume() {
        super.onResume()
        trackScreenAndLoadAd(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle stops delivery at onDestroyView, before the binding is set to
        // null.
        mainViewModel.successForecastState.observe(viewLifecycleOwner, ::showWebcamFromState)
    }
}
