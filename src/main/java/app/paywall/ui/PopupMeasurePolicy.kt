/*
 * Measuring records the caller's layout direction on popupLayout as a side effect. It then reports
 * a 0×0 layout with no alignment lines that places nothing through PopupEmptyPlacementBlock.
 * Measurables and constraints are ignored, so the node takes no space.
 */
package app.paywall.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import app.layout.BoxMeasurePolicy
import app.layout.MeasuredChild

class PopupMeasurePolicy(
    val popupLayout: SoftEmbargoView,
    val layoutDirection: LayoutDirection,
) : BoxMeasurePolicy {

    override fun measure(
        scope: MeasureScope,
        measurables: List<MeasuredChild>,
        constraints: Constraints,
    ): MeasureResult {
        this.popupLayout.parentLayoutDirection = this.layoutDirection
        return scope.layout(0, 0, emptyMap(), PopupEmptyPlacementBlock)
    }
}
