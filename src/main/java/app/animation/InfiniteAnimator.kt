package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Runs a group of infinitely repeating animations together and advances all of them on every frame.
 */
class InfiniteAnimator {
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
    val animatedValues = mutableVectorOf<AnimatedValue<*, *>>()
    /**
     * Long.MIN_VALUE means no frame has been seen yet; FrameUpdater then takes the next frame time
     * as the timeline base.
     */
    var lastFrameTimeNanos = Long.MIN_VALUE
    /**
     * Starts true so the first composition of animate() launches the frame loop.
     */
    val isFinished: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Starts the frame loop while any animation still needs updating. When the duration scale
     * drops to zero, the loop waits until it becomes positive again.
     */
    @Composable
    fun animate() {
        val frameTimeState: MutableState<State<Long>?> = remember { mutableStateOf(null) }
        if (isFinished.value || isRunning.value) {
            LaunchedEffect(this) {
                // Shared with FrameUpdater, which replaces it with the context's duration scale on
                // the first frame.
                val playScale = Ref.FloatRef()
                playScale.element = 1f
                while (true) {
                    awaitFrame(FrameUpdater(frameTimeState, this@InfiniteAnimator, playScale, this))
                    // At scale zero, every value has already jumped to its target. Suspend until
                    // the scale turns positive instead of looping on frames.
                    if (playScale.element == 0f) {
                        snapshotFlow(LazyValueSupplier(0, this)).first { (it as Number).toFloat() > 0f }
                    }
                }
            }
        }
    }

    /**
     * A single value animated by this animator; [value] holds the value of the latest frame.
     */
    inner class AnimatedValue<T, V : AnimationVector>(
        initialValue: T,
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: InfiniteRepeatableSpec<T>,
    ) : State<T> {
        /**
         * When true, the next advancing frame stores the current play time in startTimeNanos,
         * restarting this value from zero.
         */
        var needsReset = false
        var startTimeNanos = 0L

        var initialValue = initialValue
        var targetValue = targetValue
        var animation: DurationBasedAnimationRunner<T, V> = DurationBasedAnimationRunner(
            animationSpec,
            typeConverter,
            initialValue,
            targetValue,
            null
        )
        var animationSpec: AnimationSpec<T> = animationSpec
        var isAnimationFinished: Boolean = false

        /**
         * Typed Any? so one state can hold any T; value casts it back.
         */
        val valueState: MutableState<Any?> = mutableStateOf(initialValue)
        val typeConverter = typeConverter

        @Suppress("UNCHECKED_CAST")
        override val value: T
            get() = valueState.value as T
    }
}
