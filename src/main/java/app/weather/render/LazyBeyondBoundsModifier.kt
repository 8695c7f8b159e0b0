/*
 * Adds beyond-bounds layout to a lazy list node. When asked, it widens a tracked item interval one
 * item at a time in the requested direction and forces a remeasure after each step, until the
 * caller's block yields a result. The interval is held in intervals.items only for one layout call
 * and is removed before that call returns. Direction handling depends on the list orientation and,
 * for Left and Right, on the node's layout direction. Measuring itself passes the content through
 * unchanged.
 */
package app.weather.render

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.Above
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.After
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.Before
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.Below
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.Left
import androidx.compose.ui.layout.BeyondBoundsLayout.LayoutDirection.Companion.Right
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import app.ui.Orientation
import app.ui.layout.BeyondBoundsLayoutProvider

class LazyBeyondBoundsModifier(
    var state: LazyListBeyondBoundsState,
    var intervals: ItemIntervals,
    var orientation: Orientation
) : Modifier.Node(), LayoutModifierNode, BeyondBoundsLayoutProvider, BeyondBoundsLayout {

    /**
     * Extends the placed range item by item in the given direction, remeasuring after each
     * step, until the block returns a result or no more items are available.
     */
    override fun <T> layout(
        direction: BeyondBoundsLayout.LayoutDirection,
        block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?
    ): T? {
        // With no items, an invalid state or a detached node, the block still runs once, but it
        // gets a scope reporting no more content and no interval is added.
        if (state.itemCount > 0 && state.isValid && isAttached) {
            // Forward requests grow from the end offset and backward ones from the start offset,
            // starting with an empty interval whose start equals its end.
            val startIndex = if (direction.isForward()) state.endOffset() else state.startOffset()

            var currentPositionInfo = ItemIntervals.LazyItemPosition(startIndex, startIndex)
            intervals.items.add(currentPositionInfo)

            // Caps the steps at twice the visible count or the item count, whichever is smaller; 5
            // visible items in a 100-item list allow at most 10 steps, while a 3-item list allows
            // at most 3.
            val maxSurface = minOf(state.visibleItemCount() * 2, state.itemCount)

            var itemFound: T? = null
            var currentSurface = 0
            while (itemFound == null &&
                hasItemsBeyond(currentPositionInfo, direction) &&
                currentSurface < maxSurface
            ) {
                val unwindedItem = currentPositionInfo
                var start = unwindedItem.start
                val forward = direction.isForward()
                var end = unwindedItem.end
                // Forward growth moves only the end and backward growth only the start, so an
                // interval at 7,7 becomes 7,8 going forward or 6,7 going back.
                if (forward) {
                    end++
                } else {
                    start--
                }
                val nextPositionInfo = ItemIntervals.LazyItemPosition(start, end)
                // The widened interval replaces the previous one, so intervals.items holds one
                // interval from this call at a time.
                intervals.items.add(nextPositionInfo)
                intervals.items.remove(unwindedItem)
                currentPositionInfo = nextPositionInfo
                currentSurface++

                requireLayoutNode().forceRemeasure()

                // This is where composition and measurement will happen
                itemFound = block(object : BeyondBoundsLayout.BeyondBoundsScope {
                    // The getter reads currentPositionInfo when accessed, so the block sees the
                    // interval as widened so far.
                    override val hasMoreContent: Boolean
                        get() = hasItemsBeyond(currentPositionInfo, direction)
                })
            }

            // Dropping the interval and remeasuring again lets the next measure pass run without
            // the interval this call added.
            intervals.items.remove(currentPositionInfo)
            requireLayoutNode().forceRemeasure()

            return itemFound
        }
        return block(AlwaysFalseCheck)
    }

    /**
     * Compares the current position with the limits of the lazy list. Returns whether there
     * are items beyond the current position in the provided direction.
     */
    fun hasItemsBeyond(
        position: ItemIntervals.LazyItemPosition,
        direction: BeyondBoundsLayout.LayoutDirection
    ): Boolean {
        // A direction across the list's axis has nothing beyond it, Before and After apply to
        // either orientation, and any other direction throws.
        when (direction) {
            // A horizontal list has nothing beyond its bounds above or below
            Above, Below -> if (orientation == Orientation.Horizontal) return false
            // A vertical list has nothing beyond its bounds to the left or right
            Left, Right -> if (orientation == Orientation.Vertical) return false
            Before, After -> Unit
            else -> error("Lazy list does not support beyond bounds layout for the specified direction")
        }
        // Forward has more while end is below the last index, backward while start is above zero;
        // with 10 items, an end of 8 still has item 9 beyond it and an end of 9 has none.
        return if (direction.isForward()) position.end < state.itemCount - 1 else position.start > 0
    }

    fun BeyondBoundsLayout.LayoutDirection.isForward(): Boolean = when (this) {
        Before -> false
        After -> true
        Above -> false
        Below -> true
        // In right-to-left layout the items run from right to left, so Left points toward later
        // items and Right toward earlier ones.
        Left -> when (requireLayoutNode().layoutDirection) {
            LayoutDirection.Ltr -> false
            LayoutDirection.Rtl -> true
        }
        Right -> when (requireLayoutNode().layoutDirection) {
            LayoutDirection.Ltr -> true
            LayoutDirection.Rtl -> false
        }
        else -> error("Lazy list does not support beyond bounds layout for the specified direction")
    }

    /**
     * Measures the content unchanged and places it at the origin
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
        }
    }

    /**
     * The node serves as its own beyond-bounds layout.
     */
    override fun provideBeyondBoundsLayout(): LazyBeyondBoundsModifier = this

    object AlwaysFalseCheck : BeyondBoundsLayout.BeyondBoundsScope {
        override val hasMoreContent: Boolean = false
    }
}
