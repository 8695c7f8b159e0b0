/*
 * Runs one of several actions on a single target, chosen by an integer kind, casting target to the
 * type that kind expects. Kind 1 registers a default network callback, and kind 3 reports traffic
 * info, logging runtime failures. Kind 4 performs an accessibility action on a player view.
 */
package app.events

import dramerex.e32
import dramerex.f32
import android.net.ConnectivityManager
import android.util.Log
import androidx.media3.ui.PlayerView
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.pubmatic.sdk.common.session.POBAppStateMonitor
import tasks.DeferredAction

class Dispatcher(val kind: Int, val target: Any) : Runnable {
    /**
     * Binds a plain lambda as kind 0, so run just invokes it.
     */
    constructor(f: () -> Unit) : this(0, f)

    override fun run() {
        // A target whose type does not match its kind fails the cast with ClassCastException, and
        // any kind outside 0 to 4 is treated as a DeferredAction.
        when (kind) {
            0 -> (target as () -> Unit)()
            1 -> {
                val owner = target as f32
                val callback = e32(owner)
                try {
                    val systemService = owner.a.getSystemService("connectivity")
                    (systemService as ConnectivityManager).registerDefaultNetworkCallback(callback)
                } catch (e: Throwable) {
                    // Registration failures are ignored.
                }
            }
            2 -> POBAppStateMonitor.f(target as POBAppStateMonitor)
            3 ->
                with(target as org.chromium.net.impl.i_2.b_2) {
                    try {
                        val request = this.`this$0`
                        // Only a RuntimeException from this call is caught and logged, so other
                        // throwables still escape run.
                        request.u.d(request.t, a())
                    } catch (e: RuntimeException) {
                        Log.i("i", "Error while trying to log CronetTrafficInfo: ", e)
                    }
                }
            4 -> {
                BBNativePlayerView.H1
                (target as PlayerView).performAccessibilityAction(64, null)
            }
            else -> (target as DeferredAction).perform()
        }
    }
}
