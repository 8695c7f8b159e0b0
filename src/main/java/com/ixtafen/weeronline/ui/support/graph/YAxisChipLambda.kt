/*
 * Captures the graph state, the visible chip settings and a y fraction, so that yAxisChips can run
 * later as a plain composable object.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.runtime.Composable

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

internal class YAxisChipLambda(
    val state: TimeSeriesGraphState,
    val chipConfig: YAxisChipConfig.Visible,
    val yFraction: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        yAxisChips(state, chipConfig, yFraction)
    }
}
