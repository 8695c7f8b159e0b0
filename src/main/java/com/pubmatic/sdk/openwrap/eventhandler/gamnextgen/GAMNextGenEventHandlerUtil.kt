/*
 * Converts Google next-gen banner ad sizes into POBAdSize values and runs callbacks on the main
 * thread through one shared coroutine scope. Because the scope uses a SupervisorJob on the main
 * dispatcher, one failed action does not cancel the scope for later dispatches. Converting a
 * single size logs any exception and returns null, while converting a list drops each size for
 * which isFluid is true.
 */
package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.log.POBLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object GAMNextGenEventHandlerUtil {

    const val TAG = "GAMNextGenEventHandlerUtil"
    const val PUBMATIC_WIN_KEY = "pubmaticdm"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun AdSize.isFluid(): Boolean = this.a()

    /**
     * Dispatches an action on the main thread.
     */
    @JvmStatic
    fun dispatchOnMainThread(action: () -> Unit) {
        // Main.immediate runs the action at once when already on the main thread; otherwise it
        // posts the action to the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            action()
        }
    }

    @JvmStatic
    fun getConvertedOWBannerAdSize(gamBannerView: AdView): POBAdSize? {
        return try {
            // Yields null when the view has no banner ad or that ad has no size.
            gamBannerView.bannerAd?.adSize?.let { POBAdSize(it.a, it.b) }
        } catch (exception: Exception) {
            POBLog.error(TAG, "Failed to get GAM Next-Gen AdSize. Reason : %s", exception.message)
            null
        }
    }

    @JvmStatic
    fun getConvertedOWBannerAdSizes(gamAdSizes: List<AdSize>?): Array<POBAdSize?>? {
        // A null or empty input skips this block and reaches the null return below.
        gamAdSizes?.takeIf { it.isNotEmpty() }?.let {
            // If every entry is fluid, the filtered list is empty and null is returned instead of
            // an empty array; one fixed size plus one fluid size yields a one-element array.
            return ArrayList<POBAdSize?>().apply {
                gamAdSizes.forEach { gamAdSize ->
                    if (gamAdSize.isFluid().not()) {
                        add(POBAdSize(gamAdSize.a, gamAdSize.b))
                    } else {
                        POBLog.warn(
                            TAG,
                            "MelvoVia SDK doesn't support Fluid ad size. It will be filtered from MelvoVia ad request."
                        )
                    }
                }
            }.takeIf { it.isNotEmpty() }?.toTypedArray()
        }
        return null
    }
}
