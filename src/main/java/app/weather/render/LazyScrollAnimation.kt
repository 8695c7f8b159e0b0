/*
 * Animates a lazy list toward an item index in legs: each leg scrolls by an estimated distance,
 * checked frame by frame, and later legs may snap closer once they have traveled far enough.
 * Reaching the target's visible range throws a ScrollResult carrying the remaining distance. The
 * catch block animates that distance and then snaps exactly onto the item. Overshooting the item
 * ends the legs with a direct snap, and hitting the list's end simply stops them.
 */
package app.weather.render

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

object LazyScrollAnimation {
    val SmallDistance = 50.dp
    val MediumDistance = 1500.dp
    val LargeDistance = 2500.dp

    suspend fun LazyListMeasureState.scrollToIndex(index: Int, offset: Int, density: Density) {
        require(index >= 0) { "Index should be non-negative" }

        try {
            val largeDistancePx = with(density) { LargeDistance.toPx() }
            val mediumDistancePx = with(density) { MediumDistance.toPx() }
            val smallDistancePx = with(density) { SmallDistance.toPx() }

            var loop = true
            var anim = AnimationState(0f)

            // The target item is already visible, so animate straight to it
            if (isIndexInVisibleRange(this, index)) {
                // ScrollResult serves as control flow: throwing here skips the legs and goes
                // straight to the final animation in the catch block.
                throw ScrollResult(calculateDistanceTo(index), anim)
            }

            // True means the target lies after the first visible item, and an index equal to it
            // counts as backward.
            val direction = index > state.firstVisibleItemIndex

            var loops = 1
            while (loop && itemCount > 0) {
                val itemDistance = calculateDistanceTo(index)

                // Each leg covers the real distance but at least the small one, capped at the
                // large one; at density 2, a 30 px gap scrolls 100 px and an 8000 px gap scrolls
                // 5000 px.
                val estimatedScroll = if (abs(itemDistance) < largeDistancePx) {
                    val scrollDistance = max(abs(itemDistance.toFloat()), smallDistancePx)
                    if (direction) scrollDistance else -scrollDistance
                } else {
                    if (direction) largeDistancePx else -largeDistancePx
                }

                // Copying with value 0 keeps the velocity, so each leg measures from zero and
                // continues smoothly when the previous leg was still moving.
                anim = anim.copy(value = 0f)
                var prevValue = 0f
                anim.animateTo(estimatedScroll, sequentialAnimation = anim.velocity != 0f) {
                    // Scroll by the progress made since the previous frame
                    val delta = value - prevValue
                    val consumed = scrollBy(delta)
                    // Only the consumed part advances prevValue, and a partial consume stops the
                    // legs just below.
                    prevValue += consumed
                    if (isIndexInVisibleRange(this@scrollToIndex, index)) {
                        throw ScrollResult(calculateDistanceTo(index), anim)
                    }
                    if (hasScrolledPast(direction, this@scrollToIndex, index)) {
                        snapToItem(index)
                        loop = false
                        cancelAnimation()
                        return@animateTo
                    }
                    if (delta != consumed) {
                        // The end of the list was reached
                        loop = false
                        cancelAnimation()
                        return@animateTo
                    }
                    // From the second leg on, once a leg has traveled the medium distance, the
                    // list snaps to offset items short of the target, clamped to the list, but
                    // only if that index lies beyond the visible items.
                    if (loops > 1 && abs(value) >= mediumDistancePx) {
                        // Still far away: jump to a few items before the target
                        val jumpIndex = if (direction) {
                            max(index - offset, 0)
                        } else {
                            minOf(index + offset, itemCount - 1)
                        }
                        val jumpIsAhead = if (direction) {
                            jumpIndex > this@scrollToIndex.lastVisibleItemIndex
                        } else {
                            jumpIndex < this@scrollToIndex.firstVisibleItemIndex
                        }
                        if (jumpIsAhead) {
                            snapToItem(jumpIndex)
                        }
                    }
                }
                loops++
            }
        } catch (itemFound: ScrollResult) {
            val anim = itemFound.animation.copy(value = 0f)
            val target = itemFound.distance.toFloat()
            var prevValue = 0f
            anim.animateTo(target, sequentialAnimation = anim.velocity != 0f) {
                // Clamping keeps an overshooting animation from scrolling past the remaining
                // distance.
                val next = if (target > 0) value.coerceAtMost(target) else value.coerceAtLeast(target)
                val delta = next - prevValue
                val consumed = scrollBy(delta)
                prevValue += consumed
                if (delta != consumed) {
                    cancelAnimation()
                }
            }
            // Snap to the exact position of the item once the animation is done
            snapToItem(index)
        }
    }

    /**
     * Going forward, the target counts as passed when it is before the first visible item or
     * partly scrolled off the leading edge; index 5 with first visible 5 and offset 10 counts as
     * passed.
     */
    fun hasScrolledPast(forward: Boolean, scope: LazyAnimateScrollScope, index: Int): Boolean {
        return if (forward) {
            scope.firstVisibleItemIndex > index ||
                (scope.firstVisibleItemIndex == index && scope.firstVisibleItemScrollOffset > 0)
        } else {
            scope.firstVisibleItemIndex < index ||
                (scope.firstVisibleItemIndex == index && scope.firstVisibleItemScrollOffset < 0)
        }
    }

    fun isIndexInVisibleRange(position: LazyAnimateScrollScope, index: Int): Boolean {
        val firstVisibleIndex = position.firstVisibleItemIndex
        // Both ends are inclusive, so the first and last visible items count as in range.
        return index <= position.lastVisibleItemIndex && firstVisibleIndex <= index
    }
}
