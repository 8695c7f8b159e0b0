/*
 * Describes an animation that repeats without end, holding the inner spec, the repeat mode and a
 * start offset. Construction rejects inner specs that would repeat with no duration, and vectorize
 * wraps the inner spec's vectorized form with the same mode and offset. Equality and hashing use
 * all three fields.
 */
package app.animation

import androidx.compose.animation.core.TweenSpec

class InfiniteRepeatableSpec<T>(
    val spec: VectorAnimationSpec<T>,
    val repeatMode: RepeatMode,
    val startOffset: Long
) : AnimationSpec<T> {
    init {
        if (spec is TweenSpec<*>) {
            // A tween of 0 ms with 0 ms delay throws; a tween of 0 ms with 100 ms delay is
            // accepted, because the delay still gives each repeat a length.
            if (spec.durationMillis == 0 && spec.delay == 0) {
                throw IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration")
            }
        } else if (spec is i0_2<*>) {
            throw IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration")
        } else if (spec !is X_2<*>) {
            if (spec is Z_2<*>) {
                throw NullPointerException()
            } else if (spec is v_2<*>) {
                throw IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration")
            }
        }
    }

    /**
     * The converter is handed straight to the inner spec, so the repeat wrapper adds only mode and
     * offset.
     */
    override fun <V : AnimationVector> vectorize(converter: OverlayIconView<T, V>): OverlayIconViewVk<V> {
        return VectorizedInfiniteRepeatableSpec(
            spec.vectorize(converter),
            repeatMode,
            startOffset
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is InfiniteRepeatableSpec<*>) {
            val that = other
            if (that.spec == spec && that.repeatMode == repeatMode && that.startOffset == startOffset) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Built from the same three fields equals compares, so equal specs hash alike.
        return (spec.hashCode() * 31 + repeatMode.hashCode()) * 31 + startOffset.hashCode()
    }

}
