/*
 * Handles a failed consent load-and-show step: it logs the error's a and b fields plus the consent
 * state read from consentInfo, then stores consentInfo.a() in player.m1 and calls player.n with
 * the url and params captured at construction.
 */
package player.overlay

import android.util.Log
import app.animation.MultiPurposeHandler
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.android.gms.internal.consent_sdk.X1_2

internal class ConsentErrorHandler(private val player: BBNativePlayerView, private val consentInfo: X1_2,
                                   private val url: String,
                                   private val params: Map<String, Any?>
): ea.a_2.a_3 {
    override fun a(error: ea.c_2?) {
        Log.d("BBNativePlayerView", "loadAndShowError ${error?.a}: ${error?.b}\n")
        val msg = "consentStatus ${consentInfo.b()}, " +
                "privacyOptionsRequirementStatus: " +
                "${MultiPurposeHandler.statusName(consentInfo.c())}, " +
                "canRequestAds: ${consentInfo.a()}"
        Log.d("BBNativePlayerView", "$msg\n")
        val canRequestAds = consentInfo.a()
        // m1 is assigned before n runs, so n sees the value read on the line above.
        player.m1 = canRequestAds
        player.n(url, params)
    }
}
