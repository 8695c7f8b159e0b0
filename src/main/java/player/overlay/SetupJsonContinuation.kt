/*
 * Runs PreferenceCleanupTask on the IO dispatcher and suspends until it finishes.
 */
package player.overlay

import android.content.SharedPreferences
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun SetupJsonContinuation(scope: CoroutineScope, preferences: SharedPreferences, playerView: BBNativePlayerView) {
    // The task's ten-second Thread.sleep blocks an IO thread rather than the caller's thread, and
    // await keeps the caller suspended for that time.
    scope.async(Dispatchers.IO) {
        PreferenceCleanupTask(preferences, playerView)
    }.await()
}
