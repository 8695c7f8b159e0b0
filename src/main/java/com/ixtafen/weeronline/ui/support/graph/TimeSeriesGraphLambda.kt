/*
 * Keeps a full set of TimeSeriesGraph arguments in one composable function object that can be
 * stored and run later.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

// Re-invokes TimeSeriesGraph with the captured arguments.
internal class TimeSeriesGraphLambda(
    val state: TimeSeriesGraphState,
    val config: GraphConfig,
    val modifier: Modifier,
    val content: @Composable BoxScope.() -> Unit,
    val nowLineXFraction: Float?,
    val onNowLineXFractionChange: (Float?) -> Unit,
    val onRetry: () -> Unit,
    val header: @Composable BoxScope.() -> Unit,
    val footer: @Composable BoxScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so this order must follow the TimeSeriesGraph
        // parameter list. Reordering either side can silently swap slots of the same type, such as
        // content, header and footer.
        TimeSeriesGraph(state, config, modifier, content, nowLineXFraction, onNowLineXFractionChange, onRetry, header, footer)
    }
}
