/*
 * Tracks one press, using a Mutex as a signal instead of guarding shared data.
 * awaitReleaseAndReset locks it at the start of a press, press or cancel unlock it, and
 * tryAwaitRelease waits by taking and dropping the lock.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class PressGestureScopeImpl(
    density: Density,
) : PressGestureScope,
    Density by density {
    private val pressSignal = Mutex()
    private var isReleased = false
    var isCanceled = false
        private set

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            // Suspends until press or cancel unlocks the mutex.
            pressSignal.lock()
            pressSignal.unlock()
        }
        return isReleased
    }

    fun cancel() {
        isCanceled = true
        // Unlocking a mutex that is not locked throws, hence the check.
        if (pressSignal.isLocked) {
            pressSignal.unlock()
        }
    }

    fun press() {
        isReleased = true
        if (pressSignal.isLocked) {
            pressSignal.unlock()
        }
    }

    suspend fun awaitReleaseAndReset() {
        pressSignal.lock()
        isReleased = false
        isCanceled = false
    }
}
