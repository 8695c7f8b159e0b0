package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import dramerex.c51
import dramerex.db0
import dramerex.e71
import dramerex.fn2
import dramerex.gj0
import dramerex.gu0
import dramerex.ha0
import dramerex.hb1
import dramerex.jm1
import dramerex.of1
import dramerex.qw2
import dramerex.vr2
import dramerex.wr2
import dramerex.wx2

import android.app.Activity
import android.os.Bundle

import ads.engine.M_2
import ads.engine.T5_2

import com.facebook.login.k_2
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.base.POBBidsProvider
import com.pubmatic.sdk.common.log.POBLog
import com.pubmatic.sdk.common.ui.POBRewardedAdRendering
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.core.POBReward
import com.pubmatic.sdk.openwrap.core.POBRewardedAdInteractionListener
import com.pubmatic.sdk.rewardedad.POBRewardedAdEvent
import com.pubmatic.sdk.rewardedad.POBRewardedAdEventListener

import l9.AdLoadListener
import l9.AdRequestSpec

import v9.RewardItem
import v9.RewardedAd
import v9.RewardedAdEventCallback

/**
 * An implementation of POBRewardedAdEvent that loads and shows rewarded ads through the GAM Next-Gen SDK
 * and forwards its callbacks to the MelvoVia rewarded ad lifecycle methods.
 */
class GAMNextGenRewardedEventHandler(private val adUnitId: String) : POBRewardedAdEvent() {

    companion object {
        init {
            // This runs once, when the companion object is first initialised.
            POBLog.debug(TAG, "%s version is %s", TAG, "1.0.0")
        }

        private const val TAG = "GAMNextGenRewardedEventHandler"

        /**
         * Hands a rewarded-ad reward callback off to [dispatchReward].
         *
         * Called when the user earns a reward while the ad is shown.
         */
        @JvmStatic
        fun handleReward(ref: GAMNextGenRewardedEventHandler, ad: RewardedAd, reward: RewardItem) {
            dispatchReward(ref, ad, reward)
        }

        /**
         * Resolves the reward to deliver, then posts the listener callback onto the main thread.
         */
        private fun dispatchReward(ref: GAMNextGenRewardedEventHandler, ad: RewardedAd, reward: RewardItem) {
            // The reward is chosen and converted on the calling thread. Only delivery to the
            // listener is posted to the main thread.
            val picked: RewardItem = ref.pickReward(reward, ad)
            val mapped: POBReward = ref.toPOBReward(picked)
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                ref.deliverReward(mapped)
            }
        }
    }

    /** Listener to configure the GAMNextGenRewardedEventHandler instance of ad request. */
    var configListener: GAMNextGenFullScreenConfigListener? = null

    /** Listener to get metadata of loaded ad from GAMNextGenRewardedEventHandler instance. */
    var metadataListener: GAMNextGenRewardedMetadataListener? = null

    /** Event listener for rewarded ad lifecycle callbacks. */
    private var eventListener: POBRewardedAdEventListener? = null

    /** The loaded rewarded ad. */
    private var loadedAd: RewardedAd? = null

    /** Whether any targeting was present in the request. */
    private var targetingPresent: Boolean = false

    /** Timeout handler that decides the winner when no metadata arrives within 400ms after loading. */
    private var timeoutHandler: POBTimeoutHandler? = null

    /** Null until a winner is decided; true when the MelvoVia partner won, false when the ad server won. */
    private var adServerWon: Boolean? = null

    /** Ad load listener. */
    inner class AdLoadCallback : AdLoadListener<RewardedAd> {
        override fun onAdLoaded(ad: RewardedAd) {
            /** Ignore if event listener was destroyed before ad loaded. */
            if (eventListener == null) {
                return
            }
            loadedAd = ad
            // The event callback is set before resolving the winner, so a metadata change after
            // this point reaches onAdMetadataChanged.
            ad.setAdEventCallback(fullScreenCallback)
            /** If the winner is already known from the metadata, notify immediately. */
            val winAction = resolveWinAction(ad)
            if (winAction != null) {
                dispatchWinAction(winAction)
            } else if (targetingPresent) {
                scheduleDelay()
            }
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            POBLog.info(TAG, "Ad failed to load")
            dispatchFailure(error.toPOBError(), true)
        }
    }

    /** Fullscreen content listener. */
    inner class FullScreenCallback : RewardedAdEventCallback {
        override fun onAdClicked() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                notifyAdClick()
            }
        }

        override fun onAdDismissedFullScreenContent() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                notifyAdClosed()
            }
        }

        override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
            dispatchFailure(error.toPOBError(), false)
        }

        override fun onAdImpression() {
            POBLog.info(TAG, "GAM Next-Gen rewarded recorded the impression")
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                notifyImpression()
            }
        }

        override fun onAdShowedFullScreenContent() {
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                notifyOpened()
            }
        }

        override fun onAdMetadataChanged() {
            /** Ignore the callback when no ad is loaded. */
            val currentAd: RewardedAd = loadedAd ?: return
            val metadata: Bundle = currentAd.getAdMetadata()
            val currentWinAction: MetadataWinAction? = resolveWinAction(currentAd)
            // The pending timeout is cancelled so it cannot claim an ad server win after metadata
            // has arrived.
            cancelTimeout()
            GAMNextGenEventHandlerUtil.dispatchOnMainThread {
                // Without a resolved winner, claim the ad server win unless a winner was already decided;
                // the metadata is forwarded either way.
                val action: MetadataWinAction? = currentWinAction ?: claimAdServerWin()
                if (action != null) {
                    deliverWinAction(action)
                }
                deliverMetadata(metadata)
            }
        }
    }

    private val adLoadCallback: AdLoadCallback = AdLoadCallback()
    private val fullScreenCallback: FullScreenCallback = FullScreenCallback()

    sealed interface MetadataWinAction {
        data class MelvoViaWin(val bidId: String?) : MetadataWinAction
        data object AdServerWin : MetadataWinAction
    }

    // -- POBRewardedAdEvent overrides -------------------------------------------------------------

    /** Load the rewarded ad with the GAM Next-Gen API. */
    override fun requestAd(bid: POBBid?) {
        // The previous ad is cleared first, so show(Activity) cannot display a stale ad after a
        // new request fails.
        loadedAd = null
        val eventListener = eventListener
        if (eventListener == null) {
            POBLog.warn(TAG, "Event listener not available.")
            return
        }

        // An empty ad unit id is reported to the listener as load error 1001, not only logged.
        if (adUnitId.isEmpty()) {
            POBLog.warn(TAG, "Can not load RewardedAd on null activity or null ad unit Id, please pass valid data.")
            dispatchFailure(
                POBError(
                    1001,
                    "Can not load RewardedAd on null activity or null ad unit Id, please pass valid data."
                ),
                true
            )
            return
        }

        // Win state and any timer from an earlier request are reset, so the new load decides its
        // winner afresh.
        cancelTimeout()
        targetingPresent = false
        adServerWon = null

        // Build ad request and add targeting.
        val requestBuilder: AdRequest.Builder = AdRequest.Builder(adUnitId)

        configListener?.configure(requestBuilder, bid)

        // This re-reads the field because configure() may have destroyed the handler. The local
        // copy above would still be non-null.
        if (this.eventListener == null) {
            POBLog.warn(TAG, "%s has been destroyed, initialise it before calling requestAd().", TAG)
            return
        }

        POBLog.debug(TAG, "GAM Next-Gen Rewarded Ad unit :%s", adUnitId)

        var adRequest: AdRequestSpec
        // Targeting from the bids provider is added only when a bid is passed in.
        if (bid != null) {
            val bidsProvider: POBBidsProvider? = eventListener.bidsProvider
            val targetingInfo: Map<String?, String?>? = bidsProvider?.targetingInfo
            if (!targetingInfo.isNullOrEmpty()) {
                targetingPresent = true
                for ((key, value) in targetingInfo) {
                    // Every targeting key and value must be non-null. A null throws
                    // NullPointerException here.
                    requestBuilder.a(key!!, value!!)
                    POBLog.debug(TAG, "Targeting param [%s] = %s", key, value)
                }
            }
        }

        adRequest = requestBuilder.g()
        POBLog.debug(TAG, "Targeting sent in ad server request: %s", adRequest.d)

        // Load ad using the ad loader.
        val callback: AdLoadCallback = adLoadCallback
        val loadScope = (gu0.a() as db0).h3.get() as of1
        val sdkComponent = gu0.a() as db0
        val adFormat = qw2.REWARDED
        val emptyFactory = T5_2.a
        val defaultsProvider = gj0(fn2(emptyFactory, emptyFactory, emptyFactory, 3))
        val graph = sdkComponent.c
        val contextProvider = gj0(c51(graph.u0, 6))
        val formatFactory = hb1.a(adFormat)
        val flagFactory = hb1.a(false)
        val requestFactory = hb1.a(adRequest)
        val requestProvider = ha0(requestFactory)
        val secondFlagFactory = hb1.a(false)
        val configProvider = gj0(
            e71(
                secondFlagFactory, emptyFactory, graph.M0, formatFactory, requestProvider, contextProvider,
                graph.h, graph.t
            )
        )
        val loadRequestFactory = hb1.a(adRequest)
        val sharedProvider = gj0(M_2.l)
        val scopeProvider = graph.u
        val listenerProvider = gj0(jm1(scopeProvider, sharedProvider))
        val adLoader = gj0(
            wr2(
                graph.S3, scopeProvider, defaultsProvider, graph.t, graph.G, contextProvider, formatFactory,
                graph.d, flagFactory, configProvider, loadRequestFactory, graph.U3, listenerProvider, graph.b0
            )
        ).get() as vr2
        loadScope.a(wx2(adLoader, callback, null))
    }

    /** Available only with cached ad instance. */
    override fun show() {
        val message = "show() without activity reference is not supported. Please use show(Activity) instead."
        POBLog.error(TAG, message)
        // The failure goes to onFailedToShow, not onFailedToLoad.
        dispatchFailure(POBError(1009, message), false)
    }

    /** Display the GAM Next-Gen rewarded ad. */
    override fun show(activity: Activity) {
        val ad: RewardedAd? = loadedAd
        if (ad != null) {
            ad.show(activity, k_2(this, ad))
        } else {
            // No listener callback is sent when no ad is loaded. Only a log entry is written.
            POBLog.error(TAG, "Unable to show Rewarded Ad. GAM rewarded ad not loaded for ad unit id %s", adUnitId)
        }
    }

    override fun destroy() {
        // Clearing eventListener turns callbacks that are already posted into no-ops, and makes
        // onAdLoaded ignore a late load.
        cancelTimeout()
        loadedAd = null
        eventListener = null
    }

    override fun setCustomData(customData: Map<String, Any>) {
        // Empty implementation
    }

    override fun setEventListener(listener: POBRewardedAdEventListener) {
        this.eventListener = listener
    }

    // -- Ad server configuration  -----------------------------------------------------------------

    override fun getAdServerConfig(): Map<String, String> =
        mapOf("AllowMultipleInstancesForAdUnit" to "true")

    override fun getAdServerRewards(): MutableList<POBReward>? {
        val selectedReward = getSelectedReward()
        return selectedReward?.let { mutableListOf(it) }
    }

    override fun getSelectedReward(): POBReward? {
        // Returns null until an ad has loaded.
        val ad: RewardedAd = loadedAd ?: return null
        return toPOBReward(ad.rewardItem)
    }

    override fun getRenderer(partnerName: String): POBRewardedAdRendering? = null

    override fun getAdInteractionListener(): POBRewardedAdInteractionListener? = null

    // -- Internal listener callbacks (main-thread) ------------------------------------------------

    private fun deliverFailure(error: POBError, isLoadError: Boolean) {
        val eventListener = eventListener
        if (eventListener == null) {
            // With no listener, only load errors are logged. Show errors are dropped silently.
            if (isLoadError) POBLog.error(
                TAG, "Can not call failure callback, POBRewardedAdEventListener reference null. GAM error:%s",
                error.errorCode
            )
            return
        }
        if (isLoadError) {
            eventListener.onFailedToLoad(error)
        } else {
            eventListener.onFailedToShow(error)
        }
    }

    private fun notifyImpression() {
        eventListener?.onAdImpression()
    }

    private fun notifyOpened() {
        eventListener?.onAdOpened()
    }

    private fun notifyAdClosed() {
        eventListener?.onAdClosed()
    }

    private fun notifyAdClick() {
        eventListener?.onAdClick()
    }

    private fun dispatchWinAction(action: MetadataWinAction) {
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            deliverWinAction(action)
        }
    }

    private fun dispatchFailure(error: POBError, isLoadError: Boolean) {
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            deliverFailure(error, isLoadError)
        }
    }

    private fun deliverReward(reward: POBReward) {
        eventListener?.onReceiveReward(reward)
    }

    private fun deliverWinAction(action: MetadataWinAction) {
        when (action) {
            is MetadataWinAction.MelvoViaWin -> eventListener?.onMelvoViaPartnerWin(action.bidId)
            is MetadataWinAction.AdServerWin -> eventListener?.onAdServerWin()
        }
    }

    private fun deliverMetadata(metadata: Bundle) {
        metadataListener?.onAdMetadataChanged(metadata)
    }

    // -- Helpers ----------------------------------------------------------------------------------

    private fun toPOBReward(reward: RewardItem): POBReward {
        if (!isEmptyReward(reward)) {
            return POBReward(reward.getType(), clampAmount(reward.getAmount()))
        }
        // An empty default reward maps to an empty type with amount 0.
        return POBReward("", 0)
    }

    /** Falls back to the ad's reward item when the callback delivers the empty default reward. */
    private fun pickReward(callbackReward: RewardItem, ad: RewardedAd): RewardItem {
        // Only an empty callback reward is replaced, and only by a non-empty ad reward. Otherwise
        // the callback reward is kept even if it is empty.
        if (isEmptyReward(callbackReward)) {
            val adReward: RewardItem = ad.rewardItem
            if (!isEmptyReward(adReward)) {
                return adReward
            }
        }
        return callbackReward
    }

    /**
     * An empty type with amount 1 is treated as the empty default reward, not as a real reward of
     * 1.
     */
    private fun isEmptyReward(item: RewardItem): Boolean = item.getType().isEmpty() && item.getAmount() == 1

    /** Reads the amount as unsigned and caps it at Int.MAX_VALUE, so negative values map to Int.MAX_VALUE. */
    private fun clampAmount(amount: Int): Int {
        // Non-negative amounts pass unchanged. A negative amount read as unsigned is always above
        // Int.MAX_VALUE, so it is capped: -1 reads as 4294967295, which exceeds 2147483647, so
        // Int.MAX_VALUE is returned.
        if (amount >= 0 || (amount.toLong() and 0xFFFFFFFFL) <= Int.MAX_VALUE) {
            return amount
        }
        return Int.MAX_VALUE
    }

    /** Mark ad server as won if no winner has been decided yet. */
    @Synchronized
    private fun markAdServerWon() {
        if (adServerWon != null) {
            return
        }
        adServerWon = false
        POBLog.info(TAG, "Ad Server Won.")
        // This delivers directly rather than posting, because it runs from the timeout on the main
        // thread.
        deliverWinAction(MetadataWinAction.AdServerWin)
    }

    private fun cancelTimeout() {
        // timeoutHandler is only read or written inside main-thread blocks, so cancel and schedule
        // cannot interleave.
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            timeoutHandler?.cancel()
            timeoutHandler = null
        }
    }

    /**
     * Claim the ad server win if no one has won yet.
     *
     * @return MetadataWinAction.AdServerWin if this call claimed the win, null otherwise.
     */
    @Synchronized
    private fun claimAdServerWin(): MetadataWinAction? {
        if (adServerWon != null) {
            return null
        }
        adServerWon = false
        POBLog.info(TAG, "Ad Server Won.")
        return MetadataWinAction.AdServerWin
    }

    /** If no metadata callback arrives within 400ms, assume the ad server won. */
    private fun scheduleDelay() {
        POBLog.debug(TAG, "scheduleDelay")
        GAMNextGenEventHandlerUtil.dispatchOnMainThread {
            // Any earlier timer is cancelled first, so at most one 400 ms timeout is pending.
            timeoutHandler?.cancel()
            timeoutHandler = POBTimeoutHandler {
                markAdServerWon()
            }
            timeoutHandler?.start(400L)
        }
    }

    /** Validate ad metadata for targeting keys to determine ownership. */
    @Synchronized
    private fun resolveWinAction(ad: RewardedAd): MetadataWinAction? {
        // Once a winner is decided, later calls return null, so each request reports at most one
        // win.
        if (adServerWon != null) {
            return null
        }

        val metadata: Bundle = ad.getAdMetadata()
        // Check the MelvoVia ad title first.
        val adTitle: String? = metadata.getString("AdTitle")
        // A "pubmaticdm" title means the MelvoVia partner won, and its AdId is passed on as the
        // bid id.
        if ("pubmaticdm" == adTitle) {
            adServerWon = true
            POBLog.info(TAG, "MelvoVia Partner Won.")
            return MetadataWinAction.MelvoViaWin(metadata.getString("AdId"))
        } else if (!adTitle.isNullOrEmpty() || !targetingPresent) {
            adServerWon = false
            POBLog.info(TAG, "Ad Server Won.")
            return MetadataWinAction.AdServerWin
        }
        return null
    }
}
