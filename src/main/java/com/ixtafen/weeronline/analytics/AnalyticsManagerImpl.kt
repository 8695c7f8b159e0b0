/*
 * Sends the app's analytics to Firebase as a few custom events: general events, ad events, screen
 * and dialog views, plus plain custom events and the standard screen-view event. Each event's
 * parameters are merged from several bundles: base app and user fields, the selected place, device
 * and usage fields, and a shared consent bundle. Putting a key in a Bundle replaces any earlier
 * value, so the order of the merges decides which value is kept. The consent listener registered
 * at construction fills the shared bundle. Open-app and variant-loaded events suspend to read
 * saved places, so they run in a coroutine.
 */
package com.ixtafen.weeronline.analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.util.isAppDarkMode
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import consent.ConsentListener
import consent.ConsentState

/**
 * Enum-typed overloads only unwrap `.value` and forward to the String overloads, which build the
 * bundles.
 */
class AnalyticsManagerImpl(
    private val context: Context,
    private val currentViewedPlace: CurrentViewedPlace,
    private val userCurrentLocation: UserCurrentLocation,
    private val userRepository: UserRepository,
    private val placeRepository: PlaceRepository,
    private val consentManager: ConsentManager,
    private val dispatcherProvider: DispatcherProvider,
) : FirebaseAnalyticsManager {
    /**
     * Created on first use, so constructing this class does not touch Firebase or system services.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    private val connectivityManager by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    private val telephonyManager by lazy { context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }

    // Parameters shared by every event and view, filled from consent updates.
    private val commonBundle: Bundle by lazy { Bundle() }

    /**
     * The listener is registered once, in the constructor. Until the first known consent state
     * arrives, events carry no `cmChosenOption`.
     */
    init {
        consentManager.addListener(object : ConsentListener {
            override fun onConsentUpdated(wasFormShown: Boolean, consentData: ConsentData) {
                // Nothing to record while the consent state is still unknown.
                if (consentData.state == ConsentState.UNKNOWN) return

                // Tells whether this update came from a form shown now ("new") or from a stored
                // choice ("old"). For example, a shown form gives "new | " followed by the state's
                // label.
                val formUsed = if (wasFormShown) "new" else "old"
                val chosenOption = formUsed + " | " + consentData.state.label
                // Later updates overwrite the key, so events always carry the latest choice.
                commonBundle.putString("cmChosenOption", chosenOption)
            }
        })
    }

    override fun logOpenApp(entrance: Tracking.EventParam.Entrance?) {
        logOpenApp(entrance?.value)
    }

    override fun logOpenApp(entrance: String?) {
        // Runs on the main dispatcher so the suspending bundle builder can switch to IO for the
        // saved-places read. The caller returns before the event is logged.
        GlobalScope.launch(dispatcherProvider.main) {
            val openAppBundle = Bundle().apply {
                entrance?.let { putString("entrance", it) }
                // The no-interaction fields and then the base params are merged after `entrance`,
                // so they win on any shared key.
                putAll(generateNoInteractionBundle())
                putAll(buildBaseParams())
            }

            // Goes through `logEvent`, which adds category, action, the selected place and the
            // consent bundle on top of this bundle.
            logEvent(
                category = Tracking.EventParam.Category.OPEN_APP,
                action = Tracking.EventParam.Action.OpenApp,
                label = null,
                extraParams = openAppBundle,
            )
        }
    }

    override fun logVariantLoaded(action: Tracking.EventParam.Action) {
        logVariantLoaded(action.value)
    }

    override fun logVariantLoaded(action: String) {
        // Same path as `logOpenApp`, without an entrance, under the AB_TEST category with the
        // caller's action.
        GlobalScope.launch(dispatcherProvider.main) {
            val bundleVariantsLoaded = Bundle().apply {
                putAll(generateNoInteractionBundle())
                putAll(buildBaseParams())
            }

            logEvent(
                category = Tracking.EventParam.Category.AB_TEST.value,
                action = action,
                label = null,
                extraParams = bundleVariantsLoaded
            )
        }
    }

    override fun logCustomEvent(customEvent: Tracking.CustomEvent, extraParams: Bundle?) {
        logCustomEvent(customEvent.value, extraParams)
    }

    /**
     * Copies the parameters into a new bundle, so a null `extraParams` logs the event with an
     * empty bundle. No base, place or consent fields are added.
     */
    override fun logCustomEvent(customEvent: String, extraParams: Bundle?) {
        firebaseAnalytics.logEvent(
            customEvent,
            Bundle().apply {
                extraParams?.let { putAll(it) }
            }
        )
    }

    override fun logAdEvent(
        category: Tracking.EventParam.Category,
        action: Tracking.EventParam.Action,
        label: Tracking.EventParam.Label?,
        extraParams: Bundle?
    ) {
        logAdEvent(category.value, action.value, label?.value, extraParams)
    }

    /**
     * Ad events carry only what the caller gives, with no place or consent fields.
     */
    override fun logAdEvent(category: String, action: String, label: String?, extraParams: Bundle?) {
        val bundle = Bundle().apply {
            putString("category", category)
            putString("action", action)
            label?.let { putString("label", it) }
            extraParams?.let { putAll(it) }
            // Put last, so it overrides any `nonInteraction` passed in `extraParams`.
            putInt("nonInteraction", 1)
        }

        firebaseAnalytics.logEvent(Tracking.Event.AD_EVENT.value, bundle)
    }

    override fun logEvent(
        category: Tracking.EventParam.Category,
        action: Tracking.EventParam.Action,
        label: Tracking.EventParam.Label?,
        extraParams: Bundle?
    ) {
        logEvent(category.value, action.value, label?.value, extraParams)
    }

    override fun logView(dialogName: Tracking.ViewParam.DialogName, dialogTrigger: Tracking.ViewParam.DialogTrigger, extraParams: Bundle?) {
        logView(dialogName.value, dialogTrigger.value, extraParams)
    }

    override fun logView(screenName: Tracking.ViewParam.ScreenName, adCount: Int, extraParams: Bundle?) {
        logView(screenName.value, adCount, extraParams)
    }

    /**
     * Callers' extras go in before the place and consent bundles, so those two win on any shared
     * key.
     */
    override fun logEvent(category: String, action: String, label: String?, extraParams: Bundle?) {
        val bundle = Bundle().apply {
            putString("category", category)
            putString("action", action)
            label?.let { putString("label", it) }
            extraParams?.let { putAll(it) }
            putAll(buildSelectedPlaceBundle())
            putAll(commonBundle)
        }

        firebaseAnalytics.logEvent(Tracking.Event.WOL_EVENT.value, bundle)
    }

    /**
     * Screen views add the ad count and the selected place. Dialog views add neither.
     */
    override fun logView(screenName: String, adCount: Int, extraParams: Bundle?) {
        val extra = Bundle().apply {
            putString("screenName", screenName)
            putString("viewType", Tracking.ViewParam.ViewType.SCREEN.value)
            // Ad-free users always report zero: with adCount 3 and isAdFree true, countAds is 0.
            if (userRepository.isAdFree) putInt("countAds", 0) else putInt("countAds", adCount)
            putAll(buildSelectedPlaceBundle())
            // Extras come after the place fields here, unlike in `logEvent`, so the caller can
            // override them.
            extraParams?.let { putAll(it) }
        }

        sendWolViewEvent(extra)
    }

    override fun logView(dialogName: String, dialogTrigger: String, extraParams: Bundle?) {
        val extra = Bundle().apply {
            putString("screenName", dialogName)
            putString("viewType", Tracking.ViewParam.ViewType.DIALOG.value)
            putString("viewLocation", dialogTrigger)
            extraParams?.let { putAll(it) }
        }

        sendWolViewEvent(extra)
    }

    /**
     * Returns an empty bundle when no place is selected. `matchesCurrentLocation` compares the
     * selected place's location id with the id from the current-location value.
     */
    private fun buildSelectedPlaceBundle() = Bundle().apply {
        val selectedPlace = currentViewedPlace.getSelectedPlace()
        val currentLocation = userCurrentLocation.currentLocation.value

        if (selectedPlace != null) {
            putString("country", selectedPlace.place.countryName)
            putString("place", selectedPlace.place.name)

            putBoolean("isCurrentLocation", selectedPlace.isGps)
            putBoolean("matchesCurrentLocation", currentLocation?.locationId == selectedPlace.place.locationId)
            putBoolean("wintersport", selectedPlace.place.isWinterSport)
        }
    }

    /**
     * Suspends while it reads the first emission of saved places on the IO dispatcher, then counts
     * them.
     */
    private suspend fun generateNoInteractionBundle() = Bundle().apply {
        putInt("nonInteraction", 1)
        userRepository.getInstallationTime()?.let { putString("firstUseDate", it) }

        val savedPlaces = withContext(dispatcherProvider.io) { placeRepository.getSavedPlaces().first() }
        putInt("numLocations", savedPlaces.size)

        putString("connectionType", determineConnectionType().value)
    }

    /**
     * Returns NA when there is no active network or no capabilities for it. Wi-Fi is checked
     * before cellular, so a network with both transports reports WIFI. Other transports report
     * UNKNOWN.
     */
    private fun determineConnectionType(): Tracking.EventParam.ConnectionType {
        val activeNetwork: Network = connectivityManager.activeNetwork ?: return Tracking.EventParam.ConnectionType.NA
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return Tracking.EventParam.ConnectionType.NA

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Tracking.EventParam.ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                // Reading the data network type can throw, for example when the phone-state
                // permission is missing. Any failure becomes UNKNOWN.
                runCatching {
                    when (getNetworkType()) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> Tracking.EventParam.ConnectionType._2G

                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_EHRPD -> Tracking.EventParam.ConnectionType._3G

                        // Only LTE maps to 4G. Any type not listed, newer ones included, falls to
                        // UNKNOWN.
                        TelephonyManager.NETWORK_TYPE_LTE -> Tracking.EventParam.ConnectionType._4G
                        else -> Tracking.EventParam.ConnectionType.UNKNOWN
                    }
                }.getOrDefault(Tracking.EventParam.ConnectionType.UNKNOWN)
            }
            else -> Tracking.EventParam.ConnectionType.UNKNOWN
        }
    }

    /**
     * Holds the user and app fields merged into open-app, variant-loaded and view events. It reads
     * the ad-free flag and the permission state on every call.
     */
    internal fun buildBaseParams(): Bundle {
        return Bundle().apply {
            putString("userType", if (userRepository.isAdFree) "paid" else "free")
            putBoolean("allowLocationTracking", hasCoarseLocationPermission())
            putBoolean("allowPushMessages", false)
            putString("appId", context.packageName)
            putString("version", "3.45.0")
        }
    }

    /**
     * Queried only when the active network has a cellular transport, and always inside
     * `runCatching`.
     */
    private fun getNetworkType(): Int = telephonyManager.dataNetworkType

    private fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Base params go first, so the view's own fields replace them. The consent bundle and then
     * `uiMode` are merged last, so they win on any shared key.
     */
    private fun sendWolViewEvent(extraParams: Bundle) {
        val bundle = Bundle().apply {
            putAll(buildBaseParams())
            putAll(extraParams)
            putAll(commonBundle)
            putString(
                "uiMode",
                if (context.isAppDarkMode()) Tracking.ViewParam.UiMode.DARK.value else Tracking.ViewParam.UiMode.LIGHT.value,
            )
        }

        firebaseAnalytics.logEvent(Tracking.Event.WOL_VIEW.value, bundle)
    }

    /**
     * Logs the standard Firebase screen-view event with its two standard parameters, without the
     * shared or base fields.
     */
    override fun logScreenView(screenName: String, screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, ParametersBuilder().apply {
            param("screen_name", screenName)
            param("screen_class", screenClass)
        }.bundle)
    }

    /**
     * Forwards unchanged. A null value clears the property in Firebase Analytics.
     */
    override fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }

}
