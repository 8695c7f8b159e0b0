/*
 * Shows the adapter's ad on host.d.b(), or on host.c when that returns null.
 */
package ads.engine

import dramerex.fh_2
import dramerex.ko1

class AppOpenAdShower(
    val adapter: ko1,
    val host: fh_2
) : PendingAction {

    override fun run() {
        val application = host.d.b() ?: host.c
        adapter.f.showAd(application)
    }
}
