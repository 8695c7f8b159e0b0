package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

private class TimeSeriesGraphContent(
    val state: TimeSeriesGraphState,
    val yAxisContent: @Composable BoxScope.() -> Unit,
    val overlayContent: @Composable BoxScope.() -> Unit,
) {
    /**
     * Both BoxScope slots and the state go to stateOverlay unchanged; this class
     * adds no layout
     */
    @Composable
    operator fun invoke() {
        stateOverlay(state, yAxisContent, overlayContent)
    }
}
