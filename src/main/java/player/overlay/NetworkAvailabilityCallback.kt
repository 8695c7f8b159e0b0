/*
 * When a network becomes available, logs it and posts a RunnableAdapter built with 7 and the
 * controller onto controller.handler, so the follow-up runs on that handler's thread rather than
 * on the connectivity callback.
 */
package player.overlay

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import app.ui.RunnableAdapter

internal class NetworkAvailabilityCallback(private val controller: CastController) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.d(
            "MediaController",
            "Network onAvailable\n"
        )
        controller.handler.post(RunnableAdapter(7, controller))
    }
}
