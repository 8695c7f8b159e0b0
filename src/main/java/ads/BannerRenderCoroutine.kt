/*
 * Runs one of two jobs chosen by the constructor's mode, casting the untyped target and payload to
 * the types that job needs, so a mode that does not match its arguments fails with
 * ClassCastException. invoke returns Unit after attaching a banner, or otherwise a Boolean that is
 * true only when the prerender call returned without throwing.
 */
package ads

import android.app.Activity
import android.view.ViewGroup
import androidx.webkit.WebViewCompat
import app.keys.ContentCursorKt
import dramerex.lp3
import dramerex.mu0
import dramerex.tx0
import java.util.concurrent.Executor

// Mode 0 attaches a banner ad's view to its AdView; any other mode warms up a web view
class BannerRenderCoroutine(
    private val mode: Int,
    private val target: ViewGroup,
    private val payload: Any
) {
    operator fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val bannerView = target as com.google.android.libraries.ads.mobile.sdk.banner.AdView
                val currentContext = bannerView.context
                val activity = currentContext as? Activity
                val ad = payload as com.google.android.libraries.ads.mobile.sdk.banner.BannerAd

                // Clearing first keeps a previously shown banner view from staying beside the new
                // one.
                bannerView.removeAllViews()
                bannerView.a = ad
                bannerView.b = ad.getAdSize()
                bannerView.b()
                // An Activity context is passed to the ad when there is one; any other context
                // uses the no-argument getter.
                val view = if (activity == null) ad.getView() else ad.getView(activity)
                val existingParent = view.parent
                // Android lets a view have only one parent, and addView throws if the child is
                // still attached, so the ad's view is detached from its old parent first and a
                // warning is logged.
                if (existingParent is ViewGroup)
                {
                    var networkName = ad.getResponseInfo().b()
                    mu0.c(
                        "Banner view provided from $networkName already has a parent view. Removing its old parent.",
                        null
                    )
                    existingParent.removeView(view)
                }
                bannerView.addView(view)
            }
            else -> {
                val webView = target as tx0
                val executor = payload as Executor
                if (lp3.e.get()) {
                    try {
                        WebViewCompat.prerenderUrlAsync(
                            webView,
                            "https://googlemobileads.com/warmup",
                            null,
                            executor,
                            ContentCursorKt(17)
                        )
                        true
                    } catch (e: Exception) {
                        // With the flag cleared after a failure, later calls return false without
                        // trying a prerender for as long as it stays false.
                        lp3.e.set(false)
                        false
                    }
                } else {
                    false
                }
            }
        }
    }
}
