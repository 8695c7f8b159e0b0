/*
 * Starts the whole MainActivity on Sölden through AppOnScreen.start, scrolls the weather tab's
 * list until a WinterSportCardView is bound, taps it, and checks the wintersport screen that
 * opens. Its tabs are not in the view tree, so showTab adds a tab fragment into the screen's own
 * child fragment manager over the screen's root view. The webcam test makes the user paying, and
 * an @After resets the entitlements so that state does not reach the next test.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.navController
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import com.ixtafen.weeronline.screen.AppOnScreen.texts
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import org.junit.After

/** The wintersport screen in the running app for Sölden, opened from its tile, on the backend stand-in's resort data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "nl-w400dp-h2400dp")
class WinterSportScreenTest {

    private val solden = PlaceUiModel(
        id = 1, trackingId = "solden", locationId = 4301427, name = "Sölden", latitude = 46.97, longitude = 11.01, continentId = 1,
        continentName = "Europa", countryId = 14, countryName = "Oostenrijk", timezone = "Europe/Vienna", type = "wintersport", isWinterSport = true,
    )

    /** Taps the weather tab's wintersport tile (scrolled to) and waits for the wintersport screen. */
    private fun openFromTheTile(): MainActivity {
        // Tests call this before anything else, since every check runs on the wintersport screen
        // that it opens.
        val activity = start(solden)
        val root = activity.window.decorView
        // Waits until some RecyclerView has items, because the weather tab fills its list after
        // the forecast loads.
        awaitUntil({ root.texts() }) { root.views().any { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 } }
        val list = root.views().filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        var tile: WinterSportCardView? = null
        // The tile is bound only when its row is laid out, so each position is scrolled to in turn
        // and the search stops at the first WinterSportCardView found.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Waits for the layout pass that scrollToPosition requests, so the newly bound rows
            // are in the view tree.
            awaitUntil { !list.isLayoutRequested }
            tile = root.views().filterIsInstance<WinterSportCardView>().firstOrNull() ?: continue
            break
        }
        // Throws if no position produced a tile.
        tile!!.performClick()
        awaitUntil({ activity.destination() }) { activity.destination() == R.id.winterSportFragment }
        return activity
    }

    /** The tab in the screen's place, as the wintersport screen's tab host (not in the tree) would show it. */
    private fun MainActivity.showTab(tab: Fragment) {
        // The activity's primary navigation fragment is the nav host; its own primary navigation
        // fragment is the current destination, which must be the wintersport screen.
        val screen = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as WinterSportFragment
        // A generated id lets a fragment transaction target the screen's root view, and hiding the
        // first child keeps the screen's own content from covering the tab.
        val host = (screen.requireView() as ViewGroup).apply { id = View.generateViewId(); getChildAt(0).visibility = View.GONE }
        // commitNow adds the tab synchronously, so its views exist when the caller reads the tree.
        screen.childFragmentManager.beginTransaction().add(host.id, tab).commitNow()
    }

    @Test
    fun theScreenOpensFromItsTileWithTheSnowChipsAndPisteInfo() {
        val root = openFromTheTile().window.decorView
        // The snow chips, then the pistes and lifts (the snow forecast's days are in WinterSportInfoTest, on their own clock).
        awaitUntil({ root.texts() }) { root.texts().containsAll(listOf("Open", "185 cm", "60 cm", "Poedersneeuw", "12 jan. 2025")) }
        awaitUntil({ root.texts() }) { root.texts().containsAll(listOf("Pistes en liften", "118 van 144 km", "27 van 31 open", "Beginners", "70 km")) }
    }

    @Test
    fun theInfoTabShowsTheResortsFacilities() {
        val activity = openFromTheTile()
        activity.showTab(WinterSportInfoFragment())
        val root = activity.window.decorView
        awaitUntil({ root.texts() }) { root.texts().containsAll(listOf("Faciliteiten in Sölden", "118 van 144 km", "27 van 31", "Funpark")) }
    }

    @After
    fun unpaid() = BillingStandIn.setEntitlements(emptyList())

    @Test
    fun theWebcamTabLoadsTheResortsFirstCam() {
        val activity = openFromTheTile()
        // A paying user: the tab's ad container needs a view injector that MainActivity doesn't have.
        Billing().setPaid()
        // Waits until the activity's view model reports ad-free before the tab is added, so the
        // tab is built for a paying user.
        awaitUntil { activity.viewModel.isAdFree }
        activity.showTab(WinterSportWebCamFragment())
        // single() fails unless the tab holds exactly one WebView.
        val web = activity.window.decorView.views().filterIsInstance<WebView>().single()
        awaitUntil({ shadowOf(web).lastLoadedUrl }) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://webcam.soelden.example/gaislachkogl", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theNewsTabListsTheWintersportArticlesAndOneOpens() {
        val activity = openFromTheTile()
        activity.showTab(WinterSportNewsFragment())
        val root = activity.window.decorView
        awaitUntil({ root.texts() }) { root.texts().containsAll(listOf("Verse sneeuw in de Alpen", "Skiliften in Tirol gaan open")) }

        // Taps the view that shows this headline.
        root.tap("Skiliften in Tirol gaan open")

        awaitUntil({ activity.destination() }) { activity.destination() == R.id.newsDetailFragment }
        // The article opens with its slug as the news_slug argument.
        assertEquals("skiliften-in-tirol-open", activity.navController.currentBackStackEntry?.arguments?.getString("news_slug"))
        awaitUntil({ root.texts() }) { root.texts().any { it.startsWith("In Sölden en Ischgl draaien sinds vanochtend de eerste liften.") } }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
