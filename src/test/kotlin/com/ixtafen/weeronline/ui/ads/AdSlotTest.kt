/*
 * Checks AdState's load path for the Google and MelvoVia managers, and for AdContainer in Compose,
 * where every test expects no ad to be served. Helper answers AdHelper with fixed values and
 * counts requestAdId calls; each call sets the ad id and invokes onSuccess. loadUntilAnswered
 * records the ui state right after loadAd, then idles the main looper so the load's outcome is
 * delivered before the test reads the final state.
 */
package com.ixtafen.weeronline.ui.ads

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import android.content.Context
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSlotTest {
    /**
     * useMelvoVia decides which manager AdState builds. The MelvoVia test starts with a null adId
     * and expects exactly one id request.
     */
    private class Helper(override val useMelvoVia: Boolean, override var adId: String?) : AdHelper {
        var adIdRequests = 0
        override val useAdaptiveAdSize = false
        override val ppId = "ppid"
        override val stickyBannerEnabled = false
        override val hasNoUserAdConsent = false

        override suspend fun requestAdId(context: Context, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
            adIdRequests++
            adId = "ad-id"
            onSuccess?.invoke()
        }

        /**
         * The bundle carries only the ad type, under the key page.
         */
        override fun generateAdBundle(params: AdBundleGeneratorParams) = Bundle().apply { putString("page", params.adType) }

        override fun getContentUrl(adViewType: AdViewType) = ""
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun loadUntilAnswered(state: AdState): AdUiState {
        state.loadAd(activity)
        // Read before idling: the state is expected to be AdLoadingState at this point, and the
        // answer arrives only on the next looper pass.
        val whileLoading = state.uiState
        shadowOf(Looper.getMainLooper()).idle()
        return whileLoading
    }

    @Test
    fun googleSlotShowsItsPlaceholderThenHidesWhenNoAdIsServed() {
        val state = AdState(activity, AdViewType.OVERVIEW_1, Helper(useMelvoVia = false, adId = "ad-id"))
        // A new state starts as AdFailedState, so nothing shows until a load is requested.
        assertEquals(AdUiState.AdFailedState, state.uiState)

        val whileLoading = loadUntilAnswered(state)

        assertTrue(whileLoading is AdUiState.AdLoadingState)
        assertTrue(state.adViewManager is GoogleAdViewManager)
        assertEquals(AdUiState.AdFailedState, state.uiState)
        assertEquals(false, state.adViewManager.isAdLoaded)
    }

    @Test
    fun melvoViaSlotWaitsForTheAdIdThenHidesWhenTheAuctionHasNoAd() {
        val helper = Helper(useMelvoVia = true, adId = null)
        val state = AdState(activity, AdViewType.DETAIL_SUN_GRAPH, helper)

        loadUntilAnswered(state)

        // The null ad id caused exactly one request before the load went on.
        assertEquals(1, helper.adIdRequests)
        assertTrue(state.adViewManager is MelvoViaAdViewManager)
        // A failed load keeps the view; only destroyAd clears it.
        assertTrue(state.adViewManager.adView != null)
        assertEquals(AdUiState.AdFailedState, state.uiState)

        state.destroyAd()
        assertEquals(null, state.adViewManager.adView)
    }

    @Test
    fun theContainerDropsTheBannerViewWhenNoAdIsServed() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val helper = Helper(useMelvoVia = false, adId = "ad-id")
        val state = AdState(host, AdViewType.DETAIL_NEXT_HOUR, helper)
        // AdContainer reads the helper from LocalAdHelper, so the same Helper has to be provided
        // around it.
        host.setContent { CompositionLocalProvider(LocalAdHelper provides helper) { AdContainer(state) } }
        shadowOf(Looper.getMainLooper()).idle()

        // The container asked for an ad; no fill leaves the slot empty, without the banner view.
        assertEquals(AdUiState.AdFailedState, state.uiState)
        // The view still exists but has no parent, because the container took it out of the layout
        // after the failure.
        assertEquals(null, state.adViewManager.adView!!.parent)
    }
}
