/*
 * Drives currentValue toward zero one frame at a time on the coroutine's frame clock, with B1_2
 * performing each frame's step and onFrame receiving values. The finally block resets isRunning,
 * lastAnimationTime and velocity even on cancellation, so the next call starts from reset state.
 */
package app.ui

import F.B1_2
import F.C1_2
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimatable(animationSpec: B.l_2<Float>) {
    var isRunning = false
    var currentValue = 0.0f
    val vectorizedSpec: B.g1_2<AnimationVector1D> = animationSpec.a(B.f1_2.a)
    var lastAnimationTime = Long.MIN_VALUE
    var velocity = ZERO

    @OptIn(ExperimentalComposeApi::class)
    suspend fun animateToZero(onFrame: (Float) -> Unit, onFinished: () -> Unit) {
        if (isRunning) {
            I.c_2.c("animateToZero called while previous animation is running")
        }

        // Without a MotionDurationScale in the context, the scale is 1.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f

        isRunning = true
        try {
            // Step frame by frame until the value is close to zero; a zero duration scale stops after one frame
            while (abs(currentValue) >= 0.01f) {
                coroutineContext.monotonicFrameClock.withFrameNanos(B1_2(this, durationScale, onFrame))
                onFinished()
                if (durationScale == 0.0f) break
            }
            // Runs one more C1_2 frame if the value is still non-zero, for example 0.005 after the
            // loop or any value left by a zero-scale break.
            if (abs(currentValue) != 0.0f) {
                coroutineContext.monotonicFrameClock.withFrameNanos(C1_2(0, this, onFrame))
                onFinished()
            }
        } finally {
            lastAnimationTime = Long.MIN_VALUE
            velocity = ZERO
            isRunning = false
        }
    }

    companion object {
        val ZERO = AnimationVector1D(0.0f)
    }
}
