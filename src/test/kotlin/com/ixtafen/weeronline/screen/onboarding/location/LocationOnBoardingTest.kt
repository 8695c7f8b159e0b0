/*
 * Runs OnBoardingActivity under TestApp, an Application that does the activity's and fragments'
 * member injection by hand with Dagger's generated injectors. The location step thus gets a view
 * model built from real module providers, a StartupGraph and a LocationProvider that returns
 * TestApp.fix. Each test sets the permission state and the fix, builds the activity and navigates
 * its nav controller to the location step. It then either taps the button and reads the next
 * started activity from the application shadow, or checks the screen that stays. Search is
 * configured once for the class, and the backend rule wraps all its tests.
 */
package com.ixtafen.weeronline.screen.onboarding.location

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.navigation.Navigation as NavControllers
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import consent.ScreenState
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.location.LocationNotFoundException
import com.ixtafen.weeronline.location.LocationPermissionHelper
import com.ixtafen.weeronline.location.LocationProvider
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingScreenModule
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeFragment
import com.ixtafen.weeronline.screen.onboarding.welcome.WelcomeViewModel
import com.ixtafen.weeronline.screen.startup.StartupGraph
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector
import com.ixtafen.weeronline.support.app.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.ads.ppid.PPIDGenerator
import dalvatia.network.search.Search
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding's location step, in OnBoardingActivity as the component injects it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocationOnBoardingTest.TestApp::class)
class LocationOnBoardingTest {

    private val app: TestApp = ApplicationProvider.getApplicationContext()

    /** Opens the location step, taps "use my location" and returns the screen that it opens. */
    private fun useMyLocation(): Intent {
        // setup() takes the activity through creation to resumed, which is when injection through
        // androidInjector happens.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Navigating puts the location fragment on screen, and idling the main looper lets its
        // view be created before the title is checked.
        NavControllers.findNavController(activity, R.id.on_boarding_navigation).navigate(R.id.locationOnBoardingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            app.getString(R.string.location_onboarding_title),
            activity.requireViewById<TextView>(R.id.location_on_boarding_title).text.toString(),
        )
        // Tapping starts the location lookup through the view model.
        activity.requireViewById<Button>(R.id.use_my_location_button).performClick()
        // Polls up to 500 times, idling the main looper and then sleeping 10 ms, about five
        // seconds. The io dispatcher is the real Dispatchers.IO, so work sent there runs off the
        // main looper and needs real time. Returns the first activity intent started through the
        // application.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("the location step opened no screen")
    }

    @Test
    fun grantedLocationOpensMainOnTheNearestPlace() {
        // Granting the permission up front means the tap goes straight to the lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Worked example: a fix at latitude 52.1, longitude 5.17 is turned into a place by the
        // graph's place repository, and the test expects De Bilt.
        app.fix = Location("fused").apply { latitude = 52.1; longitude = 5.17 }

        val main = useMyLocation()

        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The chosen place travels as a SelectedPlace parcelable under "selected_place"; isGps is
        // true because it came from the device location.
        val place = BundleCompat.getParcelable(main.extras!!, "selected_place", SelectedPlace::class.java)!!
        assertEquals("De Bilt", place.place.name)
        assertTrue(place.isGps)
        // graph.users is the repository the view model was given, so this reads what onboarding
        // stored.
        assertTrue(app.graph.users.didCompleteOnBoarding())
    }

    @Test
    fun withoutAFixOnboardingStillEndsOnMainWithoutAPlace() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With no fix, getCurrentLocation returns null and getLastLocation throws
        // LocationNotFoundException; onboarding still finishes on main.
        app.fix = null

        val main = useMyLocation()

        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Missing extras and a missing key both count as no place.
        assertNull(main.extras?.let { BundleCompat.getParcelable(it, "selected_place", SelectedPlace::class.java) })
        assertTrue(app.graph.users.didCompleteOnBoarding())
    }

    @Test
    fun afterARefusalTheStepStaysAndOffersTheAppSettings() {
        // Reporting that a rationale should be shown puts the step in its refused state, with no
        // tap needed.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val navController = NavControllers.findNavController(activity, R.id.on_boarding_navigation)
        navController.navigate(R.id.locationOnBoardingFragment)
        shadowOf(Looper.getMainLooper()).idle()

        // The step stays the current destination, and its button now offers the app settings.
        assertEquals(R.id.locationOnBoardingFragment, navController.currentDestination?.id)
        assertEquals(
            app.getString(R.string.open_app_settings),
            activity.requireViewById<Button>(R.id.use_my_location_button).text.toString(),
        )
    }

    /** Injects the onboarding activity and its fragments as OnBoardingActivitySubcomponentImpl does. */
    class TestApp : Application(), HasAndroidInjector {
        /**
         * Lazy, so the StartupGraph is built with this application only on first use by a view
         * model or a test.
         */
        val graph by lazy { StartupGraph(this) }
        /**
         * Read by device on every call, so each test sets it before tapping.
         */
        var fix: Location? = null
        private val navigation = Navigation()
        private val module = OnBoardingScreenModule()
        private val analytics = object : AnalyticsManager {
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
            override suspend fun getAppInstanceId(): String? = null
        }
        /**
         * Real dispatchers, unlike ReviewViewModelTest, which is why useMyLocation has to poll
         * with sleeps.
         */
        private val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val main = Dispatchers.Main
            override val default = Dispatchers.Default
            override val unconfined = Dispatchers.Unconfined
        }

        /** The device's location service, as the host gives it. */
        private val device = object : LocationProvider {
            // A missing fix gives null here but an exception from getLastLocation.
            override suspend fun getCurrentLocation(): Location? = fix
            override suspend fun getLastLocation(): Location = fix ?: throw LocationNotFoundException()
        }

        /**
         * Maps each view model class to a provider built from OnBoardingScreenModule; only the
         * welcome and location view models are in the map.
         */
        private val factory by lazy {
            ViewModelFactory(
                mapOf(
                    WelcomeViewModel::class.java to Provider {
                        module.providesWelcomeViewModel(module.provideWelcomeNavigationUseCase(navigation), analytics)
                    },
                    LocationOnBoardingViewModel::class.java to Provider {
                        // The location view model's navigation use case is built on the same
                        // navigation instance as the Router. UserCurrentLocation combines device
                        // with the graph's place repository, which is how a fix becomes a place.
                        module.providesOnBoardingViewModel(
                            LocationPermissionHelper(analytics), graph.users,
                            module.provideLocationOnBoardingNavigationUseCase(navigation),
                            UserCurrentLocation(device, graph.data.placeRepository(), dispatchers), analytics,
                        )
                    },
                ),
            )
        }

        /**
         * One injector serves both the activity and its fragments. The activity gets the fragment
         * injector and a Router over the same Navigation instance the navigation use cases use.
         */
        private val injector: AndroidInjector<Any> = AndroidInjector { target ->
            when (target) {
                is OnBoardingActivity -> {
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, fragments)
                    target.router = Router(navigation)
                }
                is BaseFragment -> {
                    // Each BaseFragment gets the fragment injector, the view-model factory and an
                    // ad helper built from new objects with NoConsent.
                    DaggerFragment_MembersInjector.injectAndroidInjector(target, fragments)
                    BaseFragment_MembersInjector.injectViewModelFactory(target, factory)
                    BaseFragment_MembersInjector.injectAdHelper(
                        target, AdParameters(CurrentViewedPlace(), ConsentManagerImpl(NoConsent), dispatchers, PPIDGenerator()),
                    )
                }
            }
        }
        /**
         * Both fragment classes map to a factory returning the same injector, so fragment
         * injection also goes through the when above; the map keyed by class name is empty.
         */
        private val fragments by lazy {
            DispatchingAndroidInjector_Factory.newInstance<Any>(
                mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                    WelcomeFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                    LocationOnBoardingFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                ),
                emptyMap(),
            )
        }

        /**
         * dagger.android looks up the application's HasAndroidInjector when the activity injects
         * itself, and this is what it gets.
         */
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    /**
     * Consent data with no services or purposes and an unknown screen state, for the ad helper.
     */
    private object NoConsent : ConsentData {
        override val serviceIds = emptySet<String>()
        override val purposeIds = LinkedHashSet<Int>()
        override val enabledServiceIds = emptySet<String>()
        override val status = ScreenState.Unknown
        override val consentProviderId: String? = null
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()

        @JvmStatic
        @BeforeClass
        fun configureSearch() { IPN.configure { install(Search(appId = "app", apiKey = "key", userAgent = "weeronline-test")) } }
    }
}
