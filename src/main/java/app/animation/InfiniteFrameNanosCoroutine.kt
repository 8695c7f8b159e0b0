package app.animation

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

class InfiniteFrameNanosCoroutine(
    val onFrame: Function1<Long, Any?>
) {
    // Waits for the next frame of the context's frame clock
    suspend fun invokeSuspend(): Any? {
        // Returns onFrame's result for the next frame; throws if the context has no
        // MonotonicFrameClock.
        return coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
    }
}
