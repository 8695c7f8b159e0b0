package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.log.POBLog
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitialEvent
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitialEventListener
import l9.f_2
import s9.a_2

/**
 * GAMNextGenInterstitialEventHandler is responsible for Loading/Displaying/Handling AppEvent of
 * GAMInterstitialAd.
 */
class GAMNextGenInterstitialEventHandler(private val adUnitId: String) :
    POBInterstitialEvent() {

    /** Extension point for configuring the GAMInterstitial request. */
    var configListener: GAMNextGenFullScreenConfigListener? = null

    /** Listens for app events sent by GAM Server */
    var appEventListener: GAMNextGenAppEventListener? = null

    // To keep track of win states. If null winState then winner not decided else
    // 1. true : appEvent received from POBDisplayManager with pubmaticdm as partnerName,
    //            which mean MelvoVia partner won.
    // 2. false : no appEvent received from POBDisplayManager
    private var winState: Boolean? = null

    // To check if the current request has targeting info attached or not
    private var hasTargeting = false

    // To keep track of timeout and to process win-timeout in-case if GAM won the bid
    private var timeoutHandler: POBTimeoutHandler? = null

    // GAM's interstitial ad, set once it is loaded.
    private var interstitialAd: InterstitialAd? = null

    /** Listener which notifies the ad events like ad load, expire etc. */
    private var eventListener: POBInterstitialEventListener? = null

    /** Event callback sent by GAM during ad events. */
    private val adEventCallback = InterstitialAdEventCallback()

    /** Callback receiving the GAM ad-load results. */
    private val adLoadListener = PaywallStateHolder()

    /**
     * Sets up a timer to track if MelvoVia Partner has won after a fixed delay.
     */
    private fun scheduleTimeout() {
        POBLog.debug(TAG, "scheduleDelay")
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            // Reset timer
            timeoutHandler?.cancel()
            // If the 400 ms timer expires before an MelvoVia app event sets winState, the ad
            // server is declared the winner. The previous timer is cancelled first, so only one
            // timer is ever pending.
            timeoutHandler = POBTimeoutHandler { handleAdServerWin() }
            timeoutHandler?.start(400L)
        }
    }

    /**
     * Notifies the GAM ad server win, if no winner has been decided yet.
     */
    @Synchronized
    private fun handleAdServerWin() {
        // Only the first win signal per request counts. Once winState is set, a late timeout or
        // app event cannot report a second winner, so onAdServerWin and onMelvoViaPartnerWin fire
        // at most once between requests.
        if (winState == null) {
            winState = false
            eventListener?.let {
                POBLog.info(TAG, "Ad Server Won.")
                GAMNextGenEventHandlerUtil.dispatchOnMainThread { it.onAdServerWin() }
            }
        }
    }

    /**
     * Triggers when GAM AppEvent gets the callback from GAM server. Also checks if that callback is actually
     * sent by the MelvoVia partner by matching the partner name.
     *
     * @param name       App event partner name.
     * @param extraParam App event bid id.
     */
    @Synchronized
    private fun handleAppEvent(name: String, extraParam: String?) {
        POBLog.info(TAG, "On app event received")
        POBLog.debug(TAG, "GAM callback partner name: %s bid id: %s", name, extraParam)
        if (name == "pubmaticdm") {
            if (winState == null) {
                winState = true
                cancelTimeout()
                eventListener?.let {
                    POBLog.info(TAG, "MelvoVia Partner Won.")
                    GAMNextGenEventHandlerUtil.dispatchOnMainThread {it.onMelvoViaPartnerWin(extraParam)}
                }
            } else if (!winState!!) {
                val error = POBError(
                    1010, "GAM ad server mismatched bid win signal"
                )
                // The mismatch is reported as a load failure (1010), not a show failure.
                dispatchFailure(error, isLoadFailure = true)
            }
        }
        // Every app event reaches appEventListener, including the "pubmaticdm" one already handled
        // above. A null bid id is passed on as an empty string.
        GAMNextGenEventHandlerUtil.dispatchOnMainThread { appEventListener?.onAppEvent(name, extraParam?: "") }
    }

    /**
     * Cancels any running timeout timer.
     */
    private fun cancelTimeout() {
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            timeoutHandler?.cancel()
            timeoutHandler = null
        }
    }

    /**
     * This method is used to load the GAM interstitial when requested by Publisher app/MelvoVia SDK.
     *
     * @param melvoViaBid Bids sent by Publisher which can be parsed if needed.
     */
    override fun requestAd(melvoViaBid: POBBid?) {
        val listener = eventListener ?: run {
            POBLog.warn(TAG, "%s has been destroyed, initialise it before calling requestAd().", TAG)
            return
        }


        // Clears the state variable for a fresh restart.
        cancelTimeout()
        // State is reset before any validation, so a timer or win state from the previous request
        // cannot leak into this one, even when this request fails early.
        hasTargeting = false
        winState = null

        // An empty ad unit id is reported as load failure 1001, and no GAM request is made.
        if (adUnitId.isEmpty()) {
            val errorMsg = "Can not load InterstitialAd on null ad unit Id, please pass valid data."
            POBLog.warn(TAG, errorMsg)

            val errorCode = 1001
            dispatchFailure(
                POBError(errorCode, errorMsg), isLoadFailure = true
            )
            return
        }

        // [1] A new builder for every request.
        var adRequestBuilder = AdRequest.Builder(adUnitId)

        // [2] Config: The integrator modifies the builder
        configListener?.configure(adRequestBuilder, melvoViaBid)

        // [3] Validation: Re-check if destroyed during config
        eventListener ?: run {
            // configure() runs integrator code, which may call destroy(). In that case
            // eventListener is now null and the load is abandoned.
            POBLog.warn(TAG, "%s has been destroyed, initialise it before calling requestAd().", TAG)
            return
        }

        POBLog.debug(TAG, "GAM Next-Gen Interstitial Ad unit :%s", adUnitId)

        // [4] SDK Targeting
        if (melvoViaBid != null) {
            // Targeting is read through the listener captured at entry. When targeting is
            // attached, the win is decided later by app event or timeout rather than immediately
            // on load.
            val targetingInfo = listener.bidsProvider?.getTargetingInfo()
            if (!targetingInfo.isNullOrEmpty()) {
                hasTargeting = true
                for ((key, value) in targetingInfo) {
                    adRequestBuilder.putCustomTargeting(key, value)
                    POBLog.debug(TAG, "Targeting param [%s] = %s", key, value)
                }
            }
        }

        val adRequest = adRequestBuilder.build()
        POBLog.debug(TAG, "Targeting sent in ad server request: %s", adRequest.d)

        // [5] Load
        InterstitialAd.load(adRequest, adLoadListener)
    }

    /**
     * This method displays the GAM interstitial ad. The activity reference is used to display
     * interstitial ad on top of activity.
     *
     * @param activity reference to show the ad object
     */
    override fun show(activity: Activity) {
        // Showing before a successful load, or after destroy(), fails with 2002 as a show failure.
        interstitialAd?.show(activity) ?: run {
            val error = "GAM SDK is not ready to show Interstitial Ad."
            POBLog.error(TAG, error)
            dispatchFailure(POBError(2002, error))
        }
    }

    override fun show() {
        val error = "show() without activity reference is not supported. Please use show(Activity) instead."
        POBLog.error(TAG, error)
        // Always fails with 1009, because GAM needs an Activity to present the interstitial.
        dispatchFailure(POBError(1009, error))
    }

    /**
     * Dispatches the failure callback to the event listener on the main thread.
     */
    private fun dispatchFailure(error : POBError, isLoadFailure: Boolean = false) {
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            // The listener is read when the main-thread block runs, so a destroy() in between
            // drops the failure.
            eventListener?.let {
                if (isLoadFailure) it.onFailedToLoad(error) else it.onFailedToShow(error)
            }
        }
    }

    /**
     * Destroys the current event handler
     */
    override fun destroy() {
        cancelTimeout()
        interstitialAd = null
        configListener = null
        // Clearing the listener makes later GAM callbacks no-ops, and requestAd() refuses to run
        // until setEventListener() is called again.
        eventListener = null
    }

    /**
     * Sets the POBInterstitialEvent listener, which is notify during ad events.
     *
     * @param listener Valid [POBInterstitialEventListener] object.
     */
    override fun setEventListener(listener: POBInterstitialEventListener) {
        eventListener = listener
    }

    /**
     * An implementation of [f_2] which receives
     * the ad-load callbacks from the MobileAds SDK's interstitial ad.
     */
    inner class PaywallStateHolder : f_2<InterstitialAd> {
        /**
         * Publishes the loaded [InterstitialAd] to the relevant class members, and starts win-delay timer.
         *
         * @param loadedInterstitialAd instance of [InterstitialAd] that was
         *   obtained as part of the ad-load callback.
         */
        override fun onAdLoaded(loadedInterstitialAd: InterstitialAd) {
            // A load that completes after destroy() is dropped. The ad is not kept, and no win is
            // decided.
            eventListener?.let {
                interstitialAd = loadedInterstitialAd
                interstitialAd!!.setAdEventCallback(adEventCallback)
                if (hasTargeting) {
                    // If an app event already decided the winner before the load finished, no
                    // timer is started.
                    if (winState == null) {
                        // MelvoVia targeting was sent. Initiate the delay win.
                        scheduleTimeout()
                    }
                } else {
                    // Without MelvoVia targeting, no MelvoVia app event is expected, so the ad
                    // server wins as soon as the ad loads.
                    handleAdServerWin()
                }
            }
        }

        /**
         * Converts the [LoadAdError] received from the MobileAds SDK
         * into a [POBError] object and, if the event listener is still set, sends the
         * failure to it on the main thread.
         *
         * @param loadAdError instance of [LoadAdError] received in the failure callback.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            POBLog.info(TAG, "Ad failed to load")
            // Convert the GAM ad-failure into POBError.
            val pobError = loadAdError.toPOBError()
            eventListener?.let {
                // Unlike dispatchFailure, the listener is captured before dispatch, so a destroy()
                // in between does not suppress this callback.
                GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                    it.onFailedToLoad(pobError)
                }
            } ?: run {
                POBLog.error(TAG, "Can not call failure callback, POBInterstitialEventListener reference null. GAM error:%s", loadAdError.a());
            }
        }
    }

    /** An implementation of [a_2] to receive GAM ad-events.  */
    inner class InterstitialAdEventCallback : a_2 {
        /** Passes the GAM app event on to the win handling. */
        override fun onAppEvent(evtName: String, evtData: String?) {
            handleAppEvent(evtName, evtData)
        }

        /** Dispatches the ad click event on the UI thread. */
        override fun onAdClicked() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                eventListener?.onAdClick()
            }
        }

        /** Dispatches the ad close event on the UI thread. */
        override fun onAdDismissedFullScreenContent() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                eventListener?.onAdClosed()
            }
        }

        /**
         * Converts the [FullScreenContentError] into [POBError] and sends it
         * to the event listener on the UI thread.
         */
        override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
            POBLog.warn(TAG, "GAM Next-Gen interstitial failed to show full screen content: %s", adError)
            dispatchFailure(adError.toPOBError())
        }

        /** Dispatches the ad impression event on the UI thread. */
        override fun onAdImpression() {
            POBLog.info(TAG, "GAM Next-Gen interstitial recorded the impression")
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                eventListener?.onAdImpression()
            }
        }

        /** Dispatches the ad open event on the UI thread. */
        override fun onAdShowedFullScreenContent() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                eventListener?.onAdOpened()
            }
        }
    }

    companion object {

        /** Tag used to print the logs.  */
        private val TAG = GAMNextGenInterstitialEventHandler::class.java.simpleName

        /**
         * Runs once, when the class is first loaded, not per instance.
         */
        init {
            POBLog.debug(TAG, "%s version is %s", TAG, "1.0.0")
        }
    }
}
