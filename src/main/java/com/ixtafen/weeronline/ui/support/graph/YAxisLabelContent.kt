/*
 * Holds one y-axis label, a Visible chip config and a horizontal offset, and on composable invoke
 * passes all three to YAxisChip.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

private class YAxisLabelContent(
    val label: TimeSeriesGraphState.YAxisLabel,
    val chipConfig: YAxisChipConfig.Visible,
    val offsetX: Float,
) {
    @Composable
    operator fun invoke() {
        YAxisChip(label, chipConfig, offsetX)
    }
}
