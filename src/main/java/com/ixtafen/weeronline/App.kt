/*
 * Bootstraps the application process: it builds the dependency component lazily, configures the
 * shared Weeronline module, injects its own fields and then wires process-wide services in
 * onCreate. Order matters here: super.onCreate asks for applicationInjector, Weeronline.configure
 * runs before inject(this) and so reaches injected fields only through lambdas, and every other
 * use of an @Inject field follows inject(this). Coroutines on the process lifecycle scope copy the
 * Plus purchase state into the user repository and the ads switch, and react to consent updates. A
 * nested Timber tree sends warnings and errors to Crashlytics, and WorkManager gets the injected
 * worker factory through Configuration.Provider.
 */
package com.ixtafen.weeronline

import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleObserver
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerFactory
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.common.models.POBExternalUserId
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBError
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.ads.ipn.IpnAds
import com.ixtafen.weeronline.analytics.locations.LocationsCountUserPropertySetter
import com.ixtafen.weeronline.analytics.notifications.AppNotificationSubscriptionChecker
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.data.persistence.PreferenceFiles
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.facebook.FacebookConsentController
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.AppComponent
import com.ixtafen.weeronline.mainkmp.Brand
import com.ixtafen.weeronline.mainkmp.Weeronline
import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdTargeting
import com.ixtafen.weeronline.ui.ads.ipn.IpnAdsSettings
import com.ixtafen.weeronline.ui.support.image.CdnResizeInterceptor
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dalvatia.network.ads.Ads
import dalvatia.network.analytics.AnalyticsEnvironment
import dalvatia.network.consent.Consent
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentEvent
import dalvatia.network.consent.ConsentManager
import java.net.URL
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.osmdroid.config.DefaultConfigurationProvider
import timber.log.Timber

/**
 * Implementing Configuration.Provider lets WorkManager take its configuration from this class, so
 * workers are built by the injected factory.
 */
class App : DaggerApplication(), LifecycleObserver, Configuration.Provider {

    val deferredInjector = lazy { DeferredInjector(this) }

    /**
     * The component is built on the first read of appComponent, which happens when super.onCreate
     * calls applicationInjector, so it exists before any field injection.
     */
    private val appComponentLazy: kotlin.Lazy<AppComponent> = lazy { appComponent(this) }
    private val appComponent get() = appComponentLazy.value
    /**
     * These providers are plain objects created with the instance, so they can be passed to
     * Weeronline.configure before injection has run.
     */
    private val appInfoProvider = DefaultAppInfoProvider()
    private val appLocaleProvider = DefaultAppLocaleProvider()

    // The component injects the application's Android injector here (during super.onCreate) and
    // its fields in inject(this) below.
    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector() = appComponent as AndroidInjector<App>

    @Inject
    lateinit var workerFactory: WorkerFactory

    /**
     * Wrapped in dagger.Lazy so the manager is only constructed on the first get(); later get()
     * calls return that same instance.
     */
    @Inject lateinit var consentManagerLazy: Lazy<ConsentManager>

    val consentManager: ConsentManager
        get() = consentManagerLazy.get()

    @Inject lateinit var iapStatusLazy: Lazy<IAPStatus>

    val iapStatus: IAPStatus
        get() = iapStatusLazy.get()

    @Inject lateinit var settingsUserPropertiesSetter: SettingsUserPropertiesSetter

    @Inject lateinit var locationsCountUserPropertySetter: LocationsCountUserPropertySetter

    @Inject lateinit var facebookConsentController: FacebookConsentController

    @Inject lateinit var ipnAdsSettings: IpnAdsSettings

    @Inject lateinit var userRepository: UserRepository

    @Inject lateinit var notificationSubscriptionChecker: AppNotificationSubscriptionChecker

    @Inject lateinit var ipnAdTargeting: IpnAdTargeting

    @Inject lateinit var adParameters: AdParameters

    @Inject lateinit var preferenceFiles: PreferenceFiles

    /**
     * Reads the lateinit workerFactory, so it must only be read after inject(this) in onCreate, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            builder.setWorkerFactory(workerFactory)
            return builder.build()
        }

    override fun onCreate() {
        super.onCreate()
        FragmentManager.enablePredictiveBack(false)
        FirebaseApp.initializeApp(this)
        // The ipnAdTargeting, ipnAdsSettings and consentManager lambdas read injected fields only
        // when invoked; reading them directly here would throw, because they are assigned only by
        // inject(this) below.
        Weeronline.configure(
            com.ixtafen.weeronline.mainkmp.Configuration(
                isDebug = appInfoProvider.isDebug,
                brand = Brand.Weeronline,
                iapApiKey = "YOUR_API_KEY",
                apiUserAgent = appInfoProvider.apiUserAgent,
                localeProvider = appLocaleProvider,
                trackingEnvironment = if (appInfoProvider.isDebug) AnalyticsEnvironment.Dev else AnalyticsEnvironment.Prod,
                ads = IpnAds.create({ ipnAdTargeting }, { ipnAdsSettings }, appInfoProvider.isDebug),
                consent = Consent(this, apiKey = "YOUR_API_KEY", noticeId = "YOUR_NOTICE_ID"),
                androidContext = this,
                notificationSubscriptionChecker = { appComponent.notificationSubscriptionChecker() },
            )
        ) { consentManager }
        appComponent.inject(this)

        WolUrls.plantHost("www.weather.example")
        // On API 29 and up a stored YES is rewritten to SYSTEM and persisted, so those devices
        // follow the system theme; below API 29, YES stays and maps to MODE_NIGHT_YES.
        if (userRepository.darkModeSetting == DarkModeSetting.YES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            userRepository.darkModeSetting = DarkModeSetting.SYSTEM
        }

        AppCompatDelegate.setDefaultNightMode(
            when (userRepository.darkModeSetting) {
                DarkModeSetting.YES -> AppCompatDelegate.MODE_NIGHT_YES
                DarkModeSetting.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            settingsUserPropertiesSetter.setAll()
        }

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished setPlusEnabled call when a newer value arrives,
            // so the repository ends up with the latest state.
            iapStatus.plusEnabled.collectLatest {
                userRepository.setPlusEnabled(it)
            }
        }

        // Runs on the scope's default main dispatcher, not IO; a true plusEnabled turns ads off,
        // for example true leads to setAdsEnabled(false).
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            iapStatus.plusEnabled.collectLatest {
                Ads.setAdsEnabled(!it)
            }
        }

        // Both helpers share the process lifecycle scope, so their work lasts as long as that
        // scope rather than any single screen.
        notificationSubscriptionChecker.start(scope = ProcessLifecycleOwner.get().lifecycleScope)
        locationsCountUserPropertySetter.start(scope = ProcessLifecycleOwner.get().lifecycleScope)

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        (org.osmdroid.config.Configuration.getInstance() as DefaultConfigurationProvider).also {
            it.userAgentValue = "com.ixtafen.weeronline"
            it.osmdroidTileCache = cacheDir
        }

        // Reads the MelvoVia toggle from remote config, falling back to its default when remote config is unavailable
        val melvoViaConfig = RemoteConfig.Config.UseMelvoViaSdk
        val useMelvoViaSdk = try {
            val type: KClass<*> = Boolean::class
            // type is fixed to Boolean::class, so only the getBoolean branch runs; the cast is
            // needed because the when expression is typed Any.
            when (type) {
                String::class -> RemoteConfig.remoteConfigInstance.getString(melvoViaConfig.parameterName)
                Boolean::class -> RemoteConfig.remoteConfigInstance.getBoolean(melvoViaConfig.parameterName)
                Double::class -> RemoteConfig.remoteConfigInstance.getDouble(melvoViaConfig.parameterName)
                Long::class -> RemoteConfig.remoteConfigInstance.getLong(melvoViaConfig.parameterName)
                else -> throw IllegalArgumentException("Unsupported type " + Boolean::class.simpleName)
            } as Boolean
        } catch (e: ExceptionInInitializerError) {
            Timber.e(e)
            melvoViaConfig.defaultValue as Boolean
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            melvoViaConfig.defaultValue as Boolean
        }

        // When the flag is off, neither initialisation nor application info is sent to MelvoVia.
        if (useMelvoViaSdk) {
            OpenWrapSDK.initialize(
                this,
                OpenWrapSDKConfig.Builder("PUBMATIC_PUBLISHER_ID", listOf(3724)).build(),
                object : OpenWrapSDKInitializer.Listener {
                    override fun onSuccess() {
                        Timber.i("melvovia initialized")
                    }

                    override fun onFailure(error: POBError) {
                        // A warning, so once CrashlyticsTree is planted it reaches Crashlytics as
                        // a recorded exception, unlike the info message above.
                        Timber.w("melvovia failed to initialize (${error.errorMessage})")
                    }
                }
            )
            val pobApplicationInfo = POBApplicationInfo().apply {
                // The URL constructor can throw MalformedURLException; runCatching swallows it,
                // leaving storeURL unset while domain is still assigned.
                runCatching {
                    storeURL = URL("https://play.google.com/store/apps/details?id=com.ixtafen.weeronline")
                }
                domain = "https://www.weather.example/"
            }

            OpenWrapSDK.setApplicationInfo(pobApplicationInfo)
        }

        // region Image loader
        Coil.setImageLoader(ImageLoader.Builder(this)
            .components {
                // ImageDecoder is only available on Android P or higher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Each factory added here joins Coil's component registry in this order,
                    // alongside the interceptor.
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(SvgDecoder.Factory())
                add(CdnResizeInterceptor())
            }
            .build())
        // endregion

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            preferenceFiles.preload()
            consentManagerLazy.get()
            iapStatusLazy.get()
        }

        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            // The consentManager getter calls get() here on the IO dispatcher; only Updated events
            // are handled, and collectLatest cancels an unfinished handler when a new event
            // arrives.
            consentManager.consentEvents.collectLatest { event ->
                if (event is ConsentEvent.Updated) {
                    // Runs whatever the useMelvoViaSdk flag was, since this collector is launched
                    // outside that if block.
                    updateMelvoViaUserId(event.data)
                    facebookConsentController.onConsentUpdated(event.data)
                }
            }
        }

        // Timber only forwards to trees already planted, so the Timber.e calls in the remote
        // config fallback above never reach Crashlytics.
        Timber.plant(CrashlyticsTree())

        // With KEEP, WorkManager leaves an existing pending or running registration under the same
        // unique name in place and drops this request.
        enqueueDeviceRegistration()
    }

    private fun updateMelvoViaUserId(consent: ConsentData) {
        Timber.i("melvovia consent updated ${consent.consentProviderId}")
        // The `in` check uses the list's contains, so repeated consent updates add the ID only
        // when no equal entry is already registered.
        val externalUserId = POBExternalUserId("partner.example", adParameters.ppId)
        if (externalUserId !in OpenWrapSDK.getExternalUserIds()) {
            OpenWrapSDK.addExternalUserId(externalUserId)
        }
    }

    private fun enqueueDeviceRegistration() {
        NotificationRegisterDeviceWorker.enqueue(
            context = this,
            existingWorkPolicy = ExistingWorkPolicy.KEEP
        )
    }

    companion object

    // Forwards warnings, errors and asserts to Crashlytics.
    class CrashlyticsTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

            // VERBOSE, DEBUG and INFO return here, so Timber.i calls like the MelvoVia messages
            // are dropped.
            if (mustNotLog(priority)) return

            // Custom keys are set before recordException so they are attached to that report; each
            // call overwrites the previous values for the same keys.
            Firebase.crashlytics.setCustomKey("priority", priority)
            if (tag != null) {
                Firebase.crashlytics.setCustomKey("tag", tag)
            }
            Firebase.crashlytics.setCustomKey("message", message)
            if (t != null) {
                Firebase.crashlytics.recordException(t)
            } else {
                // Without a throwable the message is wrapped in a new Exception, for example
                // Timber.w("x") records Exception("x") with priority 5, whose stack trace starts
                // in this method.
                Firebase.crashlytics.recordException(Exception(message))
            }
        }

        /**
         * Log.WARN, Log.ERROR and Log.ASSERT are 5, 6 and 7, so priorities 2, 3 and 4 make this
         * true and the entry is skipped.
         */
        private fun mustNotLog(priority: Int) =
            priority != Log.WARN && priority != Log.ERROR && priority != Log.ASSERT

        companion object
    }
}
