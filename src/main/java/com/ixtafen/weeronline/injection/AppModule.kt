/*
 * Supplies the app-wide Dagger bindings. The Application and AppInfoProvider passed into the
 * constructor are handed out directly. The other providers build navigation, toast, location,
 * HTTP-cache, coroutine, news and Facebook logging objects, and fetch the IPN analytics and
 * consent managers. Methods marked AppScope give one shared instance per component, while unscoped
 * ones run again on every injection, though several only wrap a scoped object. The IPN providers
 * need IPN.configure to have installed the matching feature before they are first injected.
 */
package com.ixtafen.weeronline.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.facebook.appevents.AppEventsLogger
import com.ixtafen.weeronline.cache.LocalCache
import com.ixtafen.weeronline.data.persistence.IAppPreference
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.AppInfoProvider
import com.ixtafen.weeronline.facebook.FacebookConsentController
import com.ixtafen.weeronline.facebook.FacebookPurchaseLogger
import com.ixtafen.weeronline.facebook.FacebookTrackingConsentEvaluator
import com.ixtafen.weeronline.location.LocationProvider
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.mainkmp.analytics.experiments.ExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker
import com.ixtafen.weeronline.mainkmp.di.getExperimentExposureLogger
import com.ixtafen.weeronline.mainkmp.di.getNotificationStatusTracker
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.Router
import com.ixtafen.weeronline.paywall.ConsentAwarePurchaseLogger
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.screen.main.news.NewsBadgeCountHelper
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.support.toast.ToastController
import com.ixtafen.weeronline.ui.support.toast.Toaster
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import dagger.Module
import dagger.Provides
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.consent.ConsentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache
import dalvatia.network.IPN

@Module
class AppModule(private val app: Application, private val appInfoProvider: AppInfoProvider) {

    @AppScope
    @Provides
    fun provideNavigation(): Navigation {
        return Navigation()
    }

    @AppScope
    @Provides
    fun localCache(sharedPreferences: SharedPreferences): LocalCache {
        // The anonymous IAppPreference is returned as a LocalCache, so IAppPreference has to be a
        // LocalCache. Only sharedPreference is supplied here, and everything else comes from the
        // interface.
        return object : IAppPreference {
            override val sharedPreference = sharedPreferences
        }
    }

    @AppScope
    @Provides
    fun provideAppInfoProvider(): AppInfoProvider = appInfoProvider

    /**
     * Unscoped, so every injection gets a new Router, but all of them wrap the single scoped
     * Navigation.
     */
    @Provides
    fun provideRouter(navigation: Navigation): Router = Router(navigation)

    @AppScope
    @Provides
    fun providesAppContext(): Context = app

    @AppScope
    @Provides
    fun providesApp(): Application = app

    /**
     * Unscoped, yet it returns the scoped ToastController, so every Toaster injected is that same
     * controller.
     */
    @Provides
    fun providesToaster(toastController: ToastController): Toaster = toastController

    @AppScope
    @Provides
    fun providesToastController(context: Context): ToastController = ToastController.create(context)

    @AppScope
    @Provides
    fun providesToastAnchorState(): ToastAnchorState = ToastAnchorState()

    @AppScope
    @Provides
    fun providesCurrentViewedPlace(): CurrentViewedPlace = CurrentViewedPlace()

    @AppScope
    @Provides
    fun providesNotificationStatusTracker(): NotificationStatusTracker = getNotificationStatusTracker()

    @Provides
    fun providesExperimentExposureLogger(): ExperimentExposureLogger = getExperimentExposureLogger()

    /**
     * LocationProvider is built inline rather than injected, so nothing else shares it, and it
     * uses the same DispatcherProvider as UserCurrentLocation.
     */
    @AppScope
    @Provides
    fun providesUserCurrentLocation(
        context: Context,
        placeRepository: PlaceRepository,
        dispatcherProvider: DispatcherProvider,
    ): UserCurrentLocation =
        UserCurrentLocation(
            locationProvider = LocationProvider(context, dispatcherProvider),
            placeRepository = placeRepository,
            dispatcherProvider = dispatcherProvider,
        )

    /**
     * The size works out to 10 × 1024 × 1024 = 10,485,760 bytes, stored under the app's cache
     * directory, which Android may clear when storage runs low.
     */
    @AppScope
    @Provides
    fun providesOkHttpCache(context: Context): Cache =
        Cache(
            context.let {
                it.cacheDir
            },
            10L * 1024 * 1024, // 10 MiB, the size of NetworkModule's HTTP cache
        )

    /**
     * Maps each DispatcherProvider slot to the standard kotlinx.coroutines dispatcher, so classes
     * that take DispatcherProvider instead of Dispatchers can be given other dispatchers.
     */
    @AppScope
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider =
        object : DispatcherProvider {
            override val io: CoroutineDispatcher = Dispatchers.IO
            override val main: CoroutineDispatcher = Dispatchers.Main
            override val default: CoroutineDispatcher = Dispatchers.Default
            override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
        }

    @AppScope
    @Provides
    fun newsSelectedTagProvider(): NewsSelectedTagProvider = NewsSelectedTagProvider()

    @AppScope
    @Provides
    fun providesHomeBottomMenuIndexHandler(): HomeBottomMenuIndexHandler =
        HomeBottomMenuIndexHandler()

    /**
     * Unscoped, so PurchaseLogger and FacebookConsentController each receive their own evaluator
     * instance.
     */
    @Provides
    fun provideFacebookConsentEvaluator(): FacebookTrackingConsentEvaluator = FacebookTrackingConsentEvaluator()

    /**
     * The Facebook logger is built on a new AppEventsLogger for the Application and passed, with
     * the evaluator, as the delegate of ConsentAwarePurchaseLogger. Because this is unscoped, each
     * injection builds a fresh chain.
     */
    @Provides
    fun providePurchaseLogger(consentEvaluator: FacebookTrackingConsentEvaluator): PurchaseLogger {
        val logger = FacebookPurchaseLogger(AppEventsLogger.newLogger(app))
        return ConsentAwarePurchaseLogger(
            delegate = logger,
            consentEvaluator = consentEvaluator,
        )
    }

    @AppScope
    @Provides
    fun provideFacebookConsentController(consentEvaluator: FacebookTrackingConsentEvaluator): FacebookConsentController =
        FacebookConsentController(consentEvaluator)

    @AppScope
    @Provides
    fun providesNewsBadgeCounter(userRepository: UserRepository): NewsBadgeCountHelper = NewsBadgeCountHelper(userRepository)

    /**
     * Throws IllegalStateException if IPN.sharedConfig is null or holds no AnalyticsManager.
     * Because the result is scoped, a successful lookup is done once and then reused.
     */
    @AppScope
    @Provides
    fun providesAnalyticsManager(): AnalyticsManager {
        val config = IPN.sharedConfig
            ?: error(
                "Analytics not installed. Call IPN.configure { install(Analytics(brand = ..., environment = ...)) }",
            )
        return config[AnalyticsManager::class]
            ?: error(
                "Analytics not installed. Call IPN.configure { install(Analytics(brand = ..., environment = ...)) }",
            )
    }

    /**
     * Same two-step lookup as the analytics provider, failing with its own message when consent
     * was not installed.
     */
    @AppScope
    @Provides
    fun providesConsentManager(): ConsentManager {
        val config = IPN.sharedConfig
            ?: error("Consent not installed. Call IPN.configure { install(Consent(apiKey = ..., noticeId = ...)) }")
        return config[ConsentManager::class]
            ?: error("Consent not installed. Call IPN.configure { install(Consent(apiKey = ..., noticeId = ...)) }")
    }

    companion object
}
