/*
 * Advances one frame of an InfiniteAnimator, writing each animated value's state from the
 * animator's shared list and timeline start. The Ref.FloatRef belongs to the calling frame loop:
 * the updater stores the current duration scale in it, and the loop reads it after the frame to
 * decide whether to wait for a positive scale.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Called once per frame: restarts the timeline when the duration scale changes, then either jumps
 * every value to its target (scale zero) or advances each unfinished value to the scaled play time.
 */
class FrameUpdater(
    val timeState: MutableState<State<Long>?>,
    val transition: InfiniteAnimator,
    val playScale: Ref.FloatRef,
    val scope: CoroutineScope
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // Play time comes from the time state when one is set, otherwise from the frame clock.
        val playTimeNanos = timeState.value?.value ?: frameTimeNanos
        with(transition) {
            // Long.MIN_VALUE marks a timeline that has not started, so the first frame always
            // anchors it here.
            if (lastFrameTimeNanos == Long.MIN_VALUE ||
                playScale.element != scope.coroutineContext.durationScale) {
                lastFrameTimeNanos = frameTimeNanos
                animatedValues.forEach { it.needsReset = true }
                playScale.element = scope.coroutineContext.durationScale
            }
            val scale = playScale.element
            if (scale == 0f) {
                animatedValues.forEach { v ->
                    v.valueState.value = v.animation.targetValue
                    v.needsReset = true
                }
            } else {
                // Dividing by the scale stretches time: with scale 2, 1_000_000 ns elapsed gives a
                // play time of 500_000.
                val playTime = ((playTimeNanos - lastFrameTimeNanos) / scale).toLong()
                var isAllFinished = true
                for (i in 0 until animatedValues.size) {
                    val anim = animatedValues[i]
                    if (!anim.isAnimationFinished) {
                        isRunning.value = false
                        if (anim.needsReset) {
                            anim.needsReset = false
                            // Anchoring at the current play time makes this value's own play time
                            // start at zero.
                            anim.startTimeNanos = playTime
                        }
                        val animationPlayTime = playTime - anim.startTimeNanos
                        anim.valueState.value = anim.animation.getValueFromNanos(animationPlayTime)
                        anim.isAnimationFinished = anim.animation.isFinishedFromNanos(animationPlayTime)
                    }
                    if (!anim.isAnimationFinished) {
                        isAllFinished = false
                    }
                }
                // This is true while any value is unfinished, and animate launches its frame loop
                // only while this or isRunning is true.
                isFinished.value = !isAllFinished
            }
        }
    }
}
