/*
 * Groups the style settings that TimeSeriesGraph and its draw helpers read: the rounded, padded
 * background, past and future shading, an optional night overlay, and separate configs for the
 * curve, grid, now indicator, axes, message pill and empty chip.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class GraphConfig(
    val backgroundBrush: Brush,
    val cornerRadius: Dp,
    val contentPadding: PaddingValues,
    val pastAreaColor: Color,
    val futureAreaColor: Color,
    val nightOverlay: NightOverlay?,
    val curve: CurveConfig,
    val grid: GridConfig,
    val nowIndicator: NowIndicatorConfig,
    val xAxis: XAxisConfig,
    val yAxisChip: YAxisChipConfig,
    val messagePill: MessagePillConfig,
    val emptyChip: EmptyChipConfig,
)
