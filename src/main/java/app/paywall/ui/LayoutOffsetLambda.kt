/*
 * Measure block that pushes its one child down by the state's verticalOffset. It measures the
 * child with constraints offset by minus that amount, keeps the child's width, adds the offset to
 * the height and places the child at y = offset. For example, an offset of 16 and a child 100 px
 * tall give a layout 116 px tall with the child at y 16.
 */
package app.paywall.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import measure.MeasurableNode
import styles.ComponentStyle.Layout.UniformState
import unit.Constraints
import unit.offset

class LayoutOffsetLambda(
    val state: UniformState,
) : (MeasureScope, MeasurableNode, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: MeasurableNode, constraints: Constraints): MeasureResult {
        val offset = state.verticalOffset
        val placeable = measurable.measure(constraints.offset(vertical = -offset))
        val width = placeable.width
        val height = placeable.height + offset
        return scope.layout(width, height) {
            placeable.place(0, offset)
        }
    }
}
