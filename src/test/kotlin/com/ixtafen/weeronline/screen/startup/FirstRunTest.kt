/*
 * Starts StartupActivity inside the App from the manifest and follows the activities it opens. It
 * checks onboarding on first run, main on later runs, the promo sheet after an update, the upsell
 * every thirtieth session, and the dialogs for missing Play services and no network. The helpers
 * build on each other: await polls the main looper, next waits for the next started intent,
 * onboarding follows startup into OnBoardingActivity, and answerConsent and toLocationStep walk
 * its navigation graph. The user repository reads and writes the app's default shared preferences,
 * so values set here reach startup, and values startup writes, such as lastVersionCode, can be
 * read here.
 */
package com.ixtafen.weeronline.screen.startup

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.StartHost
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.screen.AppOnScreen.startFacebook
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.screen.promo.PromoFragment
import com.ixtafen.weeronline.screen.search.SearchViewModel
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The launcher and the onboarding as the running app joins them: the manifest's App with its graph, the backend and consent stand-ins. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The App instance is used for the started-activity shadow, for permissions and for strings.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** Idles the main looper until [value] gives something. */
    private fun <T : Any> await(value: () -> T?): T {
        // Tries at most 1000 rounds of 10 ms, about ten seconds. A non-null value ends the wait at
        // once; otherwise error() fails the test.
        repeat(1000) { shadowOf(Looper.getMainLooper()).idle(); value()?.let { return it }; Thread.sleep(10) }
        error("not reached")
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call uses up one started
     * activity. It is null until something is started.
     */
    private fun next(): Intent = await { shadowOf(app).nextStartedActivity }

    private fun onboarding(): OnBoardingActivity {
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        val intent = next()
        // Nothing is stored yet on a first run, so startup must open onboarding.
        assertEquals(OnBoardingActivity::class.java.name, intent.component?.className)
        // Built from the intent that startup sent, so it gets the same extras.
        return Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
    }

    private fun OnBoardingActivity.tap(id: Int) = requireViewById<View>(id).performClick()

    /**
     * The onboarding NavHostFragment's current destination, which is null before the graph has
     * one.
     */
    private fun OnBoardingActivity.step() = (supportFragmentManager.findFragmentById(R.id.on_boarding_navigation) as NavHostFragment).navController.currentDestination?.id

    private fun OnBoardingActivity.awaitStep(id: Int) = await { step()?.takeIf { it == id } }

    /** Welcome, then the consent step with the notice answered by [button]. */
    private fun answerConsent(button: Int): OnBoardingActivity = onboarding().apply {
        tap(R.id.start_button)
        awaitStep(R.id.cookiesFragment)
        tap(R.id.cookies_settings_button)
        // The settings button opens an AlertDialog, and the given button answers it: positive
        // accepts, as toLocationStep uses it.
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(button).performClick()
    }

    /** The notice accepted, up to the location step. */
    private fun toLocationStep() = answerConsent(DialogInterface.BUTTON_POSITIVE).apply { awaitStep(R.id.locationOnBoardingFragment) }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun firstRunGoesWelcomeConsentLocationToMainAndALaterRunStraightToMain() {
        // The splash stays (drawing held back) until startup has decided where to go.
        val launcher = Robolectric.buildActivity(StartupActivity::class.java).create()
        val content = launcher.get().requireViewById<View>(android.R.id.content)
        assertTrue(content.viewTreeObserver.dispatchOnPreDraw())
        launcher.start().resume()
        assertEquals(OnBoardingActivity::class.java.name, next().component?.className)
        assertFalse(content.viewTreeObserver.dispatchOnPreDraw())

        val onboarding = toLocationStep()
        // The permission is granted before the tap, so the location button can go on to main.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        onboarding.tap(R.id.use_my_location_button)
        assertEquals(MainActivity::class.java.name, next().component?.className)

        // Onboarding is now complete, so a fresh startup goes straight to main.
        assertEquals(MainActivity::class.java.name, launched())
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun refusingShowsTheSubscriptionScreenAndBackLeadsOnToTheLocationStep() {
        startFacebook()
        answerConsent(DialogInterface.BUTTON_NEGATIVE).apply {
            awaitStep(R.id.subscriptionFragment)
            // The extra idle and second check show that the subscription step stays current and
            // does not move on.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.subscriptionFragment, step())
            // Back on the consent step, its button leads on: the choice is made.
            onBackPressedDispatcher.onBackPressed()
            awaitStep(R.id.cookiesFragment)
            tap(R.id.cookies_settings_button)
            awaitStep(R.id.locationOnBoardingFragment)
        }
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun withoutLocationThePlacePickedInSearchOpensMainAndALaterLaunchToo() {
        val onboarding = toLocationStep()
        onboarding.tap(R.id.find_location_manually_button)
        onboarding.awaitStep(R.id.searchFragment)
        // The search step is the only child of the NavHostFragment. ViewModelProvider on it uses
        // the fragment's ViewModelStore, so a SearchViewModel that already exists there is
        // returned instead of a new one.
        val fragment = (onboarding.supportFragmentManager.findFragmentById(R.id.on_boarding_navigation) as NavHostFragment).childFragmentManager.fragments.single()
        val search = ViewModelProvider(fragment)[SearchViewModel::class.java]
        search.onSearchItemSelected(SearchScreenAction.SearchValueChanged("Zwolle"))
        val zwolle = await { search.searchScreenState.value.searchResults.firstOrNull() }
        search.onSearchItemSelected(SearchScreenAction.SelectPlace(zwolle, SearchScreenAction.SelectPlace.SelectMode.Manual))
        val first = next()
        assertEquals(MainActivity::class.java.name, first.component?.className)
        // The picked place reaches main as a parcelable extra under "selected_place".
        assertEquals("Zwolle", BundleCompat.getParcelable(first.extras!!, "selected_place", SelectedPlace::class.java)!!.place.name)

        // The next launch, as a new process: startup opens main with no place.
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        // next() here is the intent startup sends on this later launch.
        val main = Robolectric.buildActivity(MainActivity::class.java, next()).setup().get()
        // The intent carries no place, yet main's view model still ends up with Zwolle.
        assertEquals("Zwolle", await { main.viewModel.selectedPlace }.place.name)
    }

    /**
     * Built over the app's default shared preferences, like the repository that startup uses.
     */
    private val users = UserRepositoryBuilder().run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        providesUserRepository(app, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }

    /**
     * Runs a fresh startup and returns the class name of the activity it opens, using up that
     * intent.
     */
    private fun launched(): String? {
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        return next().component?.className
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun afterAnUpdateThePromoSheetShowsOverMainAndIsMarkedSeen() {
        users.setDidCompleteOnBoarding(true)
        // Set below 2030007010, the value the app stores once the sheet has been shown, so this
        // start counts as one after an update.
        users.lastVersionCode = 2030006000
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        val intent = next()
        // Startup routes to main with nav_id set to promoFragment; 0 is the default when the extra
        // is missing.
        assertEquals(R.id.promoFragment, intent.getIntExtra("nav_id", 0))
        startFacebook()
        // The sheet's rain graph sweeps without end: frames come only as the clock moves, as vsync paces them on a phone.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // Waits until a PromoFragment is among the children of main's nav host.
        await { main.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.firstOrNull { it is PromoFragment } }
        // Seen once: a later start goes to main (StartupViewModelTest).
        assertEquals(2030007010, users.lastVersionCode)
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun everyThirtiethSessionOfAnUnpaidUserOpensTheUpsell() {
        users.setDidCompleteOnBoarding(true)
        // Already equal to the value the app stores, so no promo sheet gets in the way.
        users.lastVersionCode = 2030007010
        // With 29 counts preset, the first launch still opens main, the second opens
        // SubscriptionPushActivity and the third opens main again.
        repeat(29) { users.increaseSubscriptionPushScreenCount() }
        assertEquals(MainActivity::class.java.name, launched())
        assertEquals(SubscriptionPushActivity::class.java.name, launched())
        assertEquals(MainActivity::class.java.name, launched())
    }

    @Test
    fun withoutPlayServicesTheDialogsOkLeaves() {
        val launcher = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(app.getString(R.string.play_services_msg), dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // OK finishes the launcher.
        assertTrue(launcher.isFinishing)
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun offlineTryAgainRunsStartupAgain() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // Kept so that connectivity can be restored before try again is tapped.
        val online = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        // With no active network, startup shows a dialog instead of moving on.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

        connectivity.setActiveNetworkInfo(online)
        dialog.requireViewById<View>(R.id.try_again).performClick()
        // Try again runs startup once more, which now opens onboarding and dismisses the dialog.
        assertEquals(OnBoardingActivity::class.java.name, next().component?.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(shadows = [StartHost.PlayServicesInstalled::class])
    fun aLinkThatNoScreenOpensGoesToACustomTabAndAnExternalOneToTheBrowser() {
        // The app's navigation, as the onboarding's router collects it.
        val navigation = Router::class.java.getDeclaredField("navigation").apply { isAccessible = true }.get(onboarding().router) as Navigation
        val url = "https://www.elders.example/privacy"

        // Router's private navigation field is read by reflection. navigate suspends, so it is
        // launched on MainScope, and next() idles the looper so that it runs.
        MainScope().launch { navigation.navigate(NavigationCommand.ToUri(url)) }
        val tab = next()
        MainScope().launch { navigation.navigate(NavigationCommand.ToExternalBrowser(url)) }
        val browser = next()

        assertEquals(listOf(Intent.ACTION_VIEW to url, Intent.ACTION_VIEW to url), listOf(tab, browser).map { it.action to it.dataString })
        // Only the custom-tab intent carries EXTRA_SESSION; the browser intent is a plain
        // ACTION_VIEW.
        assertEquals(listOf(true, false), listOf(tab, browser).map { it.hasExtra(CustomTabsIntent.EXTRA_SESSION) })
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
