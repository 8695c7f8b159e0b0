/*
 * Builds the drawing settings for the sun graph: background gradient, past and future areas, night
 * overlay, curve, grid, now marker, axis labels, y-axis chips, message pill and empty-state chip.
 * The two public composables pass a compact flag to one private builder, and that builder creates
 * a new GraphConfig on every call. Colors come from the theme's sun graph palette, and text styles
 * come from the theme's typography. The empty chip's call-to-action colors are the exception: they
 * come from the detail tab's selected colors. The builder reads WolTheme, so it can only be called
 * from composition.
 */
package com.ixtafen.weeronline.ui.support.graph.sun

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.mainkmp.ui.graph.GraphMetrics
import com.ixtafen.weeronline.ui.support.graph.CurveConfig
import com.ixtafen.weeronline.ui.support.graph.EmptyChipConfig
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GridConfig
import com.ixtafen.weeronline.ui.support.graph.MessagePillConfig
import com.ixtafen.weeronline.ui.support.graph.NightOverlay
import com.ixtafen.weeronline.ui.support.graph.NowIndicatorConfig
import com.ixtafen.weeronline.ui.support.graph.XAxisConfig
import com.ixtafen.weeronline.ui.support.graph.YAxisChipConfig
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Regular variant, for graphs shown at full size.
 */
@Composable
fun sunGraphConfig(): GraphConfig = buildSunGraphConfig(compact = false)

/**
 * Compact variant, for smaller placements; only the y-axis chip changes.
 */
@Composable
fun compactSunGraphConfig(): GraphConfig = buildSunGraphConfig(compact = true)

/**
 * The compact and regular variants differ only in the y-axis chip: font size 10.sp vs 12.sp and
 * start margin 4 dp vs 8 dp. Everything else is shared.
 */
@Composable
private fun buildSunGraphConfig(compact: Boolean): GraphConfig {
  // Every color in this config except the call-to-action colors is read from this one palette
  // object.
  val colors = WolTheme.colors.sunGraphColors
  val topColor = colors.backgroundTop
  val bottomColor = colors.backgroundBottom
  // Without explicit start and end offsets, Brush.linearGradient runs diagonally across the full
  // drawing bounds from the top-left corner to the bottom-right corner. The first listed color,
  // topColor, sits at the start.
  val backgroundBrush = Brush.linearGradient(listOf(topColor, bottomColor))
  // Empty PaddingValues is zero on every side, so the graph content reaches the edges of the
  // rounded background.
  val contentPadding = PaddingValues()

  // Sizes are in dp and font sizes in sp.
  return GraphConfig(
    backgroundBrush = backgroundBrush,
    cornerRadius = 12.dp,
    contentPadding = contentPadding,
    pastAreaColor = colors.pastArea,
    futureAreaColor = colors.futureArea,
    nightOverlay = NightOverlay(
      colorStops = colors.nightOverlayStops,
      alpha = 0.5f,
    ),
    curve = CurveConfig(
      primaryFill = Brush.linearGradient(listOf(colors.curveSunFillTop, colors.curveSunFillBottom)),
      primaryStroke = colors.curveSunStroke,
      alternateFill = null,
      alternateStroke = null,
      strokeWidth = 2.dp,
      topReservedFraction = 0.08f,
    ),
    grid = GridConfig(
      color = colors.grid,
      strokeWidth = 1.dp,
      verticalSpacing = 20.dp,
      yFractions = GraphMetrics.gridYFractionsSun,
    ),
    nowIndicator = NowIndicatorConfig(
      lineColor = colors.nowLine,
      lineWidth = 2.dp,
      dotFill = colors.nowDotFill,
      dotStroke = colors.nowDotStroke,
      dotStrokeWidth = 2.dp,
      dotRadius = 8.dp,
    ),
    xAxis = XAxisConfig.Visible(
      textStyle = WolTheme.typography.captionLarge,
      highlightTextStyle = WolTheme.typography.captionLarge.copy(fontWeight = FontWeight.Bold),
      textColor = colors.xAxisText,
      spacing = 8.dp,
    ),
    yAxisChip = YAxisChipConfig.Visible(
      background = colors.yAxisChipBackground,
      textColor = colors.yAxisChipText,
      textStyle = WolTheme.typography.captionSmall.copy(
        fontSize = if (compact) 10.sp else 12.sp,
      ),
      cornerRadius = 4.dp,
      padding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp),
      leftMargin = if (compact) 4.dp else 8.dp,
      verticalMinMargin = 4.dp,
    ),
    messagePill = MessagePillConfig(
      background = colors.messagePillBackground,
      textColor = colors.messagePillText,
      textStyle = WolTheme.typography.bodyMedium,
      cornerRadius = 8.dp,
      padding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
    ),
    emptyChip = EmptyChipConfig(
      background = colors.emptyChipBackground,
      stroke = colors.emptyChipStroke,
      textColor = colors.messagePillText,
      ctaBackground = WolTheme.colors.bgColors.detailTabSelected,
      ctaTextColor = WolTheme.colors.textColors.detailTabSelected,
    ),
  )
}
