/*
 * Shows the interstitial held in adapter.d when show is called.
 */
package ads.engine

import dramerex.e52

internal class InterstitialShowTask(val adapter: e52) : AdShowAction {
    override fun show() {
        val interstitialAd = adapter.d
        interstitialAd.showInterstitial()
    }
}
