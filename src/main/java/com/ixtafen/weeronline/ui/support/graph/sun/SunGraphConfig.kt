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

@Composable
fun sunGraphConfig(): GraphConfig = buildSunGraphConfig(compact = false)

@Composable
fun compactSunGraphConfig(): GraphConfig = buildSunGraphConfig(compact = true)

/**
 * The compact and regular variants differ only in the y-axis chip: font size 10.sp vs 12.sp and
 * start margin 4f vs 8f. Everything else is shared.
 */
@Composable
private fun buildSunGraphConfig(compact: Boolean): GraphConfig {
  // This reads WolTheme, so the config can only be built from inside a composable.
  val colors = WolTheme.colors.sunGraphColors
  val topColor = colors.backgroundTop
  val bottomColor = colors.backgroundBottom
  // With no start or end given, the gradient runs diagonally from the top-left corner (topColor)
  // to the bottom-right (bottomColor), not straight down.
  val backgroundBrush = Brush.linearGradient(listOf(topColor, bottomColor))
  // Zero padding on every side, so the graph draws edge to edge inside its container.
  val contentPadding = PaddingValues()

  // The Float sizes here (corner radius, widths, margins, heights) carry no unit type. Only the
  // PaddingValues and font sizes are typed as dp or sp.
  return GraphConfig(
    backgroundBrush = backgroundBrush,
    cornerRadius = 12f,
    contentPadding = contentPadding,
    pastAreaColor = colors.pastArea,
    futureAreaColor = colors.futureArea,
    nightOverlay = NightOverlay(
      stops = colors.nightOverlayStops,
      fraction = 0.5f,
    ),
    curve = CurveConfig(
      fillBrush = Brush.linearGradient(listOf(colors.curveSunFillTop, colors.curveSunFillBottom)),
      strokeColor = colors.curveSunStroke,
      null,
      null,
      strokeWidth = 2f,
      highlightBlurFraction = 0.08f,
    ),
    grid = GridConfig(
      lineColor = colors.grid,
      lineWidth = 1f,
      dashLength = 20f,
      yFractions = GraphMetrics.gridYFractionsSun,
    ),
    nowIndicator = NowIndicatorConfig(
      lineColor = colors.nowLine,
      lineWidth = 2f,
      dotFillColor = colors.nowDotFill,
      dotStrokeColor = colors.nowDotStroke,
      dotStrokeWidth = 2f,
      dotRadius = 8f,
    ),
    xAxis = XAxisConfig.Visible(
      labelTextStyle = WolTheme.typography.captionLarge,
      currentLabelTextStyle = WolTheme.typography.captionLarge.copy(fontWeight = FontWeight.k),
      labelColor = colors.xAxisText,
      marginBottomPx = 8f,
    ),
    yAxisChip = YAxisChipConfig.Visible(
      backgroundColor = colors.yAxisChipBackground,
      textColor = colors.yAxisChipText,
      textStyle = WolTheme.typography.captionSmall.copy(
        fontSize = if (compact) 10.sp else 12.sp,
      ),
      textHeight = 4f,
      padding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp),
      marginStart = if (compact) 4f else 8f,
      marginEnd = 4f,
    ),
    messagePill = MessagePillConfig(
      backgroundColor = colors.messagePillBackground,
      textColor = colors.messagePillText,
      textStyle = WolTheme.typography.bodyMedium,
      height = 8f,
      padding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
    ),
    emptyChip = EmptyChipConfig(
      backgroundColor = colors.emptyChipBackground,
      borderColor = colors.emptyChipStroke,
      textColor = colors.messagePillText,
      ctaBackgroundColor = WolTheme.colors.bgColors.detailTabSelected,
      ctaTextColor = WolTheme.colors.textColors.detailTabSelected,
    ),
  )
}
