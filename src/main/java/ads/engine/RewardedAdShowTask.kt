/*
 * Shows adapter.f while holding the adapter's lock, using owner.e.b() as context or owner.d when
 * that is null.
 */
package ads.engine

import dramerex.b03
import dramerex.iz2

internal class RewardedAdShowTask(
    private val adapter: b03,
    private val owner: iz2
) : AdShowAction {
    override fun show() {
        val context = owner.e.b() ?: owner.d
        val adapter = adapter
        synchronized(adapter) {
            val rewardedAd = adapter.f
            rewardedAd.showAd(context)
        }
    }
}
