/*
 * Starts MainActivity under TestApp, whose AndroidInjector replaces the app's Dagger graph and
 * builds by hand what MainActivity, MainFragment, CityFragment, BlankFragment and
 * PremiumCancelledDialogFragment need. Repositories come from testDataComponent over
 * StandInBackend and a SharedPreferences file of the test's own, while analytics, consent,
 * notifications and location are objects defined here. startMain launches on Amsterdam and polls
 * until the first forecast is no longer loading; tests then drive MainViewModel, the bottom menu,
 * billing or the interstitial bus and check the results. Subclasses of TestApp add other screens
 * through screenFragments and screenViewModels.
 */
package com.ixtafen.weeronline.screen.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.cache.LocalCache
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testAppInfo
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.injection.DataComponent
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository
import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase
import com.ixtafen.weeronline.data.subscription.repository.PriceIncreaseNoticeHistoryRepositoryImpl
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.mainkmp.Brand
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepository
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import com.ixtafen.weeronline.mainkmp.AppLanguageProvider
import com.ixtafen.weeronline.mainkmp.content.HighlightedArticle
import com.ixtafen.weeronline.ui.screens.tips.mapper.TipsStateMapper
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.ads.interstitial.InterstitialActivationLogger
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTrigger
import com.ixtafen.weeronline.ads.events.InterstitialAdEvents
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdController
import com.ixtafen.weeronline.ads.interstitial.InterstitialAdDispatcher
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.injection.AppModule
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdEvent
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdManager
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialUiConfig
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel
import com.ixtafen.weeronline.ui.support.toast.ToastController
import com.ixtafen.weeronline.support.email.EmailHelperBuilder
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import dagger.android.support.DaggerDialogFragment_MembersInjector
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.main.city.CityFragment_MembersInjector
import com.ixtafen.weeronline.screen.main.city.CityRepositories
import com.ixtafen.weeronline.screen.main.city.CityViewModel
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.support.toast.Toaster
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import consent.ScreenState
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeLauncher
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector
import com.ixtafen.weeronline.support.app.ViewModelFactory
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogDisplayHandler
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.ads.ppid.PPIDGenerator
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity started the way StartupActivity starts it, with the main view model over the real
 * repositories on the backend stand-in: BlankFragment routes to the main screen, which shows the
 * bottom menu; tabs switch and Back returns to the weather tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class MainActivityTest {

    @Test
    fun mainActivityShowsTheMainScreenWithItsBottomMenu() {
        val place = SelectedPlace(amsterdam)
        val activity = startMain()

        // The primary navigation fragment is the nav host; exactly one MainFragment must be among
        // its children.
        val main = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single { it is MainFragment }
        assertTrue(main.isResumed)
        assertEquals(place, activity.viewModel.selectedPlace)
        val menu = main.requireView().requireViewById<View>(R.id.bottom_navigation)
        // texts() pairs each shown text with its clickable node; the first parts are the four tab
        // labels in menu order.
        assertEquals(listOf("Weer", "Mijn plaatsen", "Nieuws", "Menu"), menu.texts().map { it.first })

        // Invokes the Nieuws item's OnClick action as a tap would.
        menu.texts().single { it.first == "Nieuws" }.second.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeBottomMenuItem.News.index, activity.viewModel.selectedBottomMenuIndex.value)

        // Back from the News tab selects the weather tab again instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeBottomMenuItem.Weather.index, activity.viewModel.selectedBottomMenuIndex.value)
    }

    @After
    fun resetBilling() = BillingStandIn.reset()

    @Test
    fun theInterstitialRequestsOfTheTabsAreShownOnTheActivity() {
        val app = ApplicationProvider.getApplicationContext<TestApp>()
        val activity = startMain()
        // What CityViewModel's InterstitialAdTrigger sends when an ad may be prepared, then shown.
        app.adEvents.tryEmit(InterstitialAdEvent.PreloadInterstitial(InterstitialUiConfig("/interstitial", false)))
        app.adEvents.tryEmit(InterstitialAdEvent.ShowInterstitial)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Activity>(activity), app.interstitialsShown)
    }

    @Test
    fun aCancelledSubscriptionOpensThePremiumCancelledDialog() {
        // A cancelled annual ad-free subscription, set before launch, so the first start sees it.
        BillingStandIn.setEntitlements(listOf(Billing.Plus(SubscriptionType.ANNUAL_AD_FREE.skuName, isCancelled = true)))
        val activity = startMain()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is PremiumCancelledDialogFragment && it.isResumed })
    }

    @Test
    fun aLaunchWithoutPlaceOpensTheFixElseTheLastViewedPlaceElseTheFirstSavedOne() {
        val places = ApplicationProvider.getApplicationContext<TestApp>().data.placeRepository()
        // Order matters: each launch reads the state left by the steps before it. With only De
        // Bilt saved, it is chosen, and not as the location.
        runBlocking { places.addSavedPlace(deBilt.mapToDataModel()) }
        assertEquals("De Bilt" to false, startWithoutPlace())
        // A recently viewed Amsterdam now beats the saved place.
        places.addRecentViewedPlace(amsterdam.mapToDataModel())
        assertEquals("Amsterdam" to false, startWithoutPlace())
        // A location fix beats both, and the selected place is marked as the location.
        DeviceLocation.currentLocation.value = deBilt
        try {
            assertEquals("De Bilt" to true, startWithoutPlace())
        } finally {
            // DeviceLocation is one object shared by every test, so the fix is cleared even when
            // the assertion fails.
            DeviceLocation.currentLocation.value = null
        }
    }

    /** MainActivity as a later launch opens it (no place); the place it selects, and whether that is the location. */
    private fun startWithoutPlace(): Pair<String, Boolean> {
        // The intent carries no place, as a later launch does, so the activity must choose one
        // itself.
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(ApplicationProvider.getApplicationContext())).setup().get()
        awaitUntil { activity.viewModel.selectedPlace != null }
        return activity.viewModel.selectedPlace!!.let { it.place.name to it.isGps }
    }

    /** MainActivity on Amsterdam, as StartupActivity opens it, once its first forecast load has settled. */
    private fun startMain(): MainActivity {
        val intent = MainActivity.intent(ApplicationProvider.getApplicationContext(), SelectedPlace(amsterdam))
        // Also waits for the first forecast, so tests start from a settled state.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { it.viewModel.awaitForecast() }
    }

    /**
     * Polls up to 200 rounds of idle() plus a 25 ms sleep, about 5 seconds, and returns the first
     * non-null state that is not loading. It returns at once if the state has already settled, so
     * callers check for LoadingState first when they expect a new result.
     */
    private fun MainViewModel.awaitForecast(): ForecastState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            forecastState.value?.takeIf { it !is ForecastState.LoadingState }?.let { return it }
            Thread.sleep(25)
        }
        error("forecast did not load")
    }

    @Test
    fun theSelectedPlaceGetsItsForecastAndAnUnknownPlaceAnError() {
        val viewModel = startMain().viewModel

        val loaded = viewModel.awaitForecast() as ForecastState.SuccessState
        // The loaded state is for Amsterdam's location id and carries a non-empty 48-hour
        // forecast.
        assertEquals(4058223, loaded.place.locationId)
        assertTrue(loaded.forecast48Hours.orEmpty().isNotEmpty())
        assertEquals(loaded, viewModel.successForecastState.value)

        // Location id 1 is not one the backend knows, so loading it ends in an error.
        viewModel.setSelectedPlace(SelectedPlace(amsterdam.copy(locationId = 1, name = "Nergens")))
        // The state turns to loading with progress right away, which ensures the wait below
        // returns the new result and not the old one.
        assertTrue((viewModel.forecastState.value as ForecastState.LoadingState).showProgress)
        assertEquals(ForecastState.ErrorState(amsterdam.copy(locationId = 1, name = "Nergens")), viewModel.awaitForecast())
    }

    @Test
    fun comingBackFromADetailScreenDoesNotLoadAgainButARefreshDoes() {
        val viewModel = startMain().viewModel
        val loaded = viewModel.awaitForecast()

        // With the flag set, the next non-forced load keeps the current state unchanged.
        viewModel.setFromDetailView(true)
        viewModel.getForecastData(false)
        assertEquals(loaded, viewModel.forecastState.value)

        // The flag is not set again, so this call reloads; the same place is already shown, so no
        // progress is shown.
        viewModel.getForecastData(false)
        // Same place, already shown: the reload is silent.
        assertEquals(ForecastState.LoadingState(amsterdam, showProgress = false), viewModel.forecastState.value)
        viewModel.awaitForecast()
        viewModel.setFromDetailView(true)
        // A forced load shows progress even with the flag set.
        viewModel.getForecastData(true)
        assertEquals(ForecastState.LoadingState(amsterdam, showProgress = true), viewModel.forecastState.value)
        viewModel.awaitForecast()
    }

    @Test
    fun theBottomMenuKeepsItsTabForAnIndexThatIsNoTab() {
        val handler = HomeBottomMenuIndexHandler()
        assertEquals(HomeBottomMenuItem.Weather.index, handler.selectedIndex.value)
        handler.updateBottomMenuIndex(HomeBottomMenuItem.Settings.index)
        // 7 is no tab index, so it is ignored and Settings stays selected.
        handler.updateBottomMenuIndex(7)
        assertEquals(HomeBottomMenuItem.Settings.index, handler.selectedIndex.value)
    }

    /** The texts that the Compose content under this view shows, each with its clickable item. */
    private fun View.texts(): List<Pair<String, SemanticsNode>> {
        // Walks the view tree level by level; ifEmpty ends the sequence when a level has no
        // children, and the first ViewRootForTest found is the Compose host whose semantics root
        // is used.
        val root = generateSequence(listOf(this)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.rootSemanticsNode
        // The same level-by-level walk over semantics nodes, kept only where a node has an OnClick
        // action.
        val clickables = generateSequence(listOf(root)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // A clickable node with several texts gives one pair per text; a node with none gives no
        // pair.
        return clickables.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node }
        }.toList()
    }

    /**
     * Injects the activity and its fragments as the app's Dagger graph does, with these objects. A
     * subclass adds the screens that its test opens (their fragments and view models).
     */
    open class TestApp : Application(), HasAndroidInjector {
        /**
         * Lazy because getSharedPreferences needs the application's base context, which is
         * attached only after construction.
         */
        private val prefs: SharedPreferences by lazy { getSharedPreferences("main_test", Context.MODE_PRIVATE) }
        /**
         * Built from the same preferences file, so state a test writes through it is seen by the
         * view models and by later launches in that test.
         */
        protected val users: UserRepository by lazy {
            UserRepositoryBuilder().run {
                providesUserRepository(this@TestApp, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
            }
        }
        /**
         * Public so tests can reach the place repository; repositories read their preferences from
         * the same file.
         */
        val data: DataComponent by lazy { testDataComponent(this, prefs) }
        /**
         * One Navigation shared by the Router, the city navigation use case and the price-increase
         * navigator, so commands from the view models reach the activity's router.
         */
        protected val navigation = Navigation()
        protected val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val main = Dispatchers.Main
            override val default = Dispatchers.Default
            override val unconfined = Dispatchers.Unconfined
        }

        @OptIn(kotlin.time.ExperimentalTime::class)
        private fun mainViewModel(): ViewModel {
            val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
            val currentViewedPlace = CurrentViewedPlace()
            // Built with no announcements, no active subscriptions and no country code.
            val noNotice = GetPriceIncreaseNoticeUseCase(
                object : PriceIncreaseAnnouncementRepository { override fun getAnnouncements() = emptyList<Nothing>() },
                object : ActiveSubscriptionRepository { override suspend fun getActiveSubscriptions() = emptyList<Nothing>() },
                object : StorefrontRepository { override suspend fun getCountryCode(): String? = null },
                PriceIncreaseNoticeHistoryRepositoryImpl(prefs),
                kotlin.time.Clock.System,
            )
            // Arguments are positional and follow MainViewModel's constructor order.
            return MainViewModel(
                users, data.placeRepository(), data.forecastRepository(), data.precipitationRepository(),
                data.weatherNewsRepository(), data.winterSportRepository(), currentViewedPlace,
                AdParameters(currentViewedPlace, ConsentManagerImpl(NoConsent), dispatchers, PPIDGenerator()),
                iap, NewsBadgeCountHelper(users), dispatchers, HomeBottomMenuIndexHandler(),
                object : PurchaseLogger { override suspend fun logPurchase(data: com.ixtafen.weeronline.paywall.model.PurchaseEventData) = Unit },
                NoAnalytics, PremiumCancelledDialogDisplayHandler(PrefsCache(prefs), iap), DeviceLocation,
                object : NotificationsSync { override fun sync() = Unit },
                object : DynamicLocationNotificationsSync { override fun sync(lat: Double, lon: Double) = Unit },
                object : NotificationStatusTracker {
                    override fun onAppPromptResult(granted: Boolean, promptShown: Boolean) = Unit
                    override fun refresh() = Unit
                },
                PriceIncreaseNoticeLauncher(noNotice, PriceIncreaseNoticeNavigator(navigation, packageName)),
                GetWintersportArticleListUseCase(NoArticles, Brand.Weeronline, object : AppLanguageProvider { override val languageCode = "nl" }),
                TipsStateMapper(),
            )
        }

        /**
         * Each Provider builds a new view model per request. Lazy, so screenViewModels() is called
         * only once a subclass has finished construction and its override can be used.
         */
        private val factory by lazy {
            ViewModelFactory(mapOf(MainViewModel::class.java to Provider { mainViewModel() }, CityViewModel::class.java to Provider { cityViewModel() }) + screenViewModels())
        }

        /** The weather tab's model, as CityScreenModule builds it (no interstitials here). */
        private fun cityViewModel(): ViewModel = CityViewModel(
            CityRepositories(data.placeRepository(), users), dispatchers,
            CityNavigationUseCase(navigation, HomeBottomMenuIndexHandler(), NewsSelectedTagProvider()),
            object : InterstitialAdTrigger {
                override fun prepareInterstitial() = Unit
                override fun showInterstitial() = Unit
            },
            InterstitialActivationLogger(NoAnalytics), NoAnalytics,
        )
        /**
         * One consent manager, given to both MainActivity and MainFragment.
         */
        private val consent by lazy { ConsentManagerImpl(NoConsent) }
        private val adParameters by lazy {
            AdParameters(CurrentViewedPlace(), consent, dispatchers, PPIDGenerator())
        }

        /** The interstitial bus of the app (InterstitialAdBuilder's), and the activities that showed an ad. */
        val adEvents = InterstitialAdEvents()
        val interstitialsShown = mutableListOf<Activity>()
        /**
         * load() and destroy() do nothing; show() records the activity for the interstitial test.
         */
        private val interstitials by lazy {
            object : InterstitialAdManager(adParameters, { error("no ad request in this test") }) {
                override fun load(activity: Activity) = Unit
                override fun show(activity: Activity) = interstitialsShown.add(activity)
                override fun destroy() = Unit
            }
        }
        private val emailHelper by lazy {
            EmailHelperBuilder().providesEmailHelper(data.placeRepository(), users, DeviceLocation, IAPClientBuilder().run { providesIAPClient(providesKmmIapClient()) }, dispatchers,
                object : FirebaseSupportDataProvider {
                    override suspend fun getFcmToken(): String? = null
                    override suspend fun getInstallationId() = "installatie-1"
                })
        }

        @OptIn(kotlin.time.ExperimentalTime::class)
        private val injector: AndroidInjector<Any> = AndroidInjector { target ->
            val children = DispatchingAndroidInjector_Factory.newInstance<Any>(emptyMap(), emptyMap())
            if (target is CityFragment) {
                CityFragment_MembersInjector.injectToaster(target, object : Toaster {
                    override fun show(toast: Toast) = Unit
                    override fun dismiss(type: ToastType) = Unit
                })
                CityFragment_MembersInjector.injectRainGraphStateBuilder(target, RainGraphStateBuilder())
                CityFragment_MembersInjector.injectSunGraphStateBuilder(target, SunGraphStateBuilder())
                CityFragment_MembersInjector.injectRainTileHeaderSelector(target, RainTileHeaderSelector())
                CityFragment_MembersInjector.injectSunTileHeaderSelector(target, SunTileHeaderSelector())
            }
            when (target) {
                is MainActivity -> {
                    // Fragments attached to the activity are injected through fragmentInjector,
                    // whose map lists the classes this app can inject.
                    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, fragmentInjector)
                    target.viewModelFactory = factory
                    target.router = Router(navigation)
                    target.analyticsManager = NoAnalytics
                    target.adDispatcher = InterstitialAdDispatcher(adEvents, InterstitialAdController({ interstitials }, adParameters, {}))
                    target.consentManager = consent
                }
                is PremiumCancelledDialogFragment -> {
                    DaggerDialogFragment_MembersInjector.injectAndroidInjector(target, children)
                    target.viewModelFactory = ViewModelFactory(mapOf(PremiumCancelledViewModel::class.java to Provider<ViewModel> { PremiumCancelledViewModel(emailHelper) }))
                    target.premiumCancelledDialogDisplayHandler = PremiumCancelledDialogDisplayHandler(PrefsCache(prefs), IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) })
                }
                is BaseFragment -> {
                    if (target is MainFragment) {
                        target.consentManager = consent
                        target.toastController = ToastController.create(this)
                        target.toastAnchorState = AppModule(this, testAppInfo).providesToastAnchorState()
                    }
                    // MainFragment gets fragmentInjector so its tabs, such as CityFragment, are
                    // injected too; other fragments get the empty one.
                    DaggerFragment_MembersInjector.injectAndroidInjector(target, if (target is MainFragment) fragmentInjector else children)
                    BaseFragment_MembersInjector.injectViewModelFactory(target, factory)
                    BaseFragment_MembersInjector.injectAdHelper(target, adParameters)
                }
            }
        }
        /**
         * Lazy because screenFragments is an open val that a subclass overrides; read during
         * construction it would not yet hold the subclass's value. Every class maps to the same
         * injector.
         */
        private val fragmentInjector by lazy {
            DispatchingAndroidInjector_Factory.newInstance<Any>(
                mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                    com.ixtafen.weeronline.screen.BlankFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                    MainFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                    PremiumCancelledDialogFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                    CityFragment::class.java to Provider { AndroidInjector.Factory<Any> { injector } },
                ) + screenFragments.associateWith { Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { injector } } },
                emptyMap(),
            )
        }

        override fun androidInjector(): AndroidInjector<Any> = injector

        /** The fragments (tabs and detail screens) that a test opens besides the main screen. */
        protected open val screenFragments: List<Class<*>> = emptyList()

        /** Their view models, beside MainViewModel. */
        protected open fun screenViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> = emptyMap()
    }

    /**
     * Lists are stored as one string joined with commas, each element by its toString(), and split
     * on commas when read.
     */
    private class PrefsCache(private val prefs: SharedPreferences) : LocalCache {
        override fun getStringPreference(key: String, defaultValue: String?) = prefs.getString(key, defaultValue)
        override fun putStringPreference(key: String, value: String?) = prefs.edit().putString(key, value).apply()
        override fun getStringListPreference(key: String) = prefs.getString(key, null)?.split(",").orEmpty()
        override fun <T> putStringListPreference(key: String, value: List<T>) = prefs.edit().putString(key, value.joinToString(",")).apply()
        override fun getIntPreference(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)
        override fun putIntPreference(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
        override fun getLongPreference(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)
        override fun putLongPreference(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        override fun getBooleanPreference(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
        override fun putBooleanPreference(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        override fun removePreference(key: String) = prefs.edit().remove(key).apply()
    }

    /**
     * Consent with no services or purposes and an unknown screen state.
     */
    private object NoConsent : ConsentData {
        override val serviceIds = emptySet<String>()
        override val purposeIds = LinkedHashSet<Int>()
        override val enabledServiceIds = emptySet<String>()
        override val status = ScreenState.Unknown
        override val consentProviderId: String? = null
    }

    private object NoArticles : ContentfulRepository {
        override suspend fun highlightedArticles(collectionName: String, language: String) = emptyList<HighlightedArticle>()
    }

    /** The user's location: none, unless a test gives a fix. */
    private object DeviceLocation : UserCurrentLocation {
        override val currentLocation = MutableStateFlow<PlaceUiModel?>(null)
        override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel = currentLocation.value ?: error("no location in this test")
    }

    private object NoAnalytics : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }

    companion object {
        /**
         * Also used by AppMainActivityTest as its start place.
         */
        val amsterdam = PlaceUiModel(
            id = 2759794, trackingId = "amsterdam", locationId = 4058223, name = "Amsterdam",
            latitude = 52.374, longitude = 4.8897, continentId = 1, continentName = "Europa",
            countryId = 135, countryName = "Nederland", timezone = "Europe/Amsterdam", type = "city",
        )
        /**
         * De Bilt differs from Amsterdam only in its ids, name and coordinates.
         */
        val deBilt = amsterdam.copy(id = 2757220, trackingId = "de-bilt", locationId = 4057755, name = "De Bilt", latitude = 52.11, longitude = 5.1806)

        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
