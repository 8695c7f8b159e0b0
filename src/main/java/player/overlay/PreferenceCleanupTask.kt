package player.overlay

import android.content.SharedPreferences
import com.selnorix.bbnativeplayersdk.BBNativePlayerView

/**
 * This blocks the calling thread for ten seconds, so keep it off the main thread.
 */
fun PreferenceCleanupTask(preferences: SharedPreferences, playerView: BBNativePlayerView) {
    // Remove the listener after the timeout
    Thread.sleep(10000)
    preferences.unregisterOnSharedPreferenceChangeListener(playerView.G1)
    // An empty y0 means nothing is pending, so n is skipped.
    if (playerView.y0.length > 0) {
        // Run the pending setup and clear it
        playerView.m1 = true
        playerView.n(playerView.y0, playerView.z0)
        playerView.y0 = ""
        playerView.z0 = null
    }
}
