/*
 * Shows adapter.e while holding the adapter's lock, using owner.d.b() as context when it is
 * non-null and owner.c otherwise.
 */
package ads.engine

import dramerex.b03
import dramerex.ui1

internal class InterstitialAdShowTask(
    private val adapter: b03,
    private val owner: ui1
) : AdShowAction {
    override fun show() {
        val context = owner.d.b() ?: owner.c
        val adapter = adapter
        synchronized(adapter) {
            val interstitialAd = adapter.e
            interstitialAd.showAd(context)
        }
    }
}
