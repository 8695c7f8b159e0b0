/*
 * Stores axis labels and a Visible x-axis style, and forwards both to XAxisLabels on composable
 * invoke, so a Hidden config cannot reach it.
 */
package com.ixtafen.weeronline.ui.support.graph

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

import androidx.compose.runtime.Composable

private class XAxisLabelsContent(
    val items: List<TimeSeriesGraphState.AxisLabel>,
    val style: XAxisConfig.Visible,
) {
    @Composable
    operator fun invoke() {
        XAxisLabels(items, style)
    }
}
