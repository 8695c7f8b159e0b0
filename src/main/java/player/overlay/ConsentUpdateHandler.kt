/*
 * Follows the same flow as ConsentErrorHandler without the consent-state log: handleConsentUpdate
 * logs the error's a and b, stores consent.a() in player.m1, then calls player.n with the captured
 * url and params.
 */
package player.overlay

import android.util.Log
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.android.gms.internal.consent_sdk.X1_2

internal class ConsentUpdateHandler(private val player: BBNativePlayerView, private val consent: X1_2,
private val url: String,
private val params: Map<String, Any?>
) {
    fun handleConsentUpdate(error: ea.c_2) {
        Log.d("BBNativePlayerView", "${error.a}: ${error.b}\n")
        val canRequestAds = consent.a()
        player.m1 = canRequestAds
        player.n(url, params)
    }
}
