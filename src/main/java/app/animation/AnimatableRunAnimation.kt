/*
 * Drives an Animatable through one animation run as a suspendable block. The invoke method first
 * loads the initial velocity and target into the animatable's internal state. It then animates a
 * separate AnimationState copy frame by frame through AnimationFrameBlock, which receives the
 * clampingNeeded flag that is read back here. After the run, that flag picks the end reason, and
 * endAnimation is called whether the run completes or is cancelled.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

/**
 * Runs [animation] on [animatable]: primes its internal state, animates a copy of that state
 * and reports whether the run was stopped at a bound.
 */
class AnimatableRunAnimation(
    val animatable: Animatable<Any?, AnimationVector>,
    val initialVelocity: Any?,
    val animation: Animation<Any?, AnimationVector>,
    val startTime: Long,
    val block: ((Animatable<Any?, AnimationVector>) -> Unit)?,
) : suspend () -> AnimationResult<Any?, AnimationVector> {

    override suspend fun invoke(): AnimationResult<Any?, AnimationVector> {
        try {
            // Velocity is set before the copy below is made, because the copy takes its velocity
            // vector from this state.
            animatable.internalState.velocityVector =
                animatable.typeConverter.convertToVector(initialVelocity)
            animatable.targetValue = animation.targetValue
            animatable.isRunning = true
            val state = animatable.internalState
            // Copy of the current state that has no finish time yet
            val endState = AnimationState(
                state.typeConverter,
                state.value,
                state.velocityVector.copy(),
                state.lastFrameTimeNanos,
                Long.MIN_VALUE,
                state.isRunning,
            )
            // Passed to AnimationFrameBlock; if it is true once animate returns, the result
            // reports BoundReached instead of Finished.
            val clampingNeeded = Ref.BooleanRef()
            endState.animate(
                animation,
                startTime,
                AnimationFrameBlock(animatable, endState, block, clampingNeeded, 0),
            )
            val endReason = if (clampingNeeded.element) {
                AnimationEndReason.BoundReached
            } else {
                AnimationEndReason.Finished
            }
            animatable.endAnimation()
            return AnimationResult(endState, endReason)
        } catch (e: CancellationException) {
            // Cancellation also ends the animation, so the animatable is not left marked as
            // running, and the exception is rethrown so the caller's coroutine sees it.
            animatable.endAnimation()
            throw e
        }
    }
}
