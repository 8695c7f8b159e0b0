/*
 * Builds the rain graph's GraphConfig from the current WolTheme colors and typography. A single
 * private builder holds every value, and one flag switches the few sizes that differ on the mini
 * graph. The public entry points pick the full version, the compact version, or a compact variant
 * with both axes hidden and larger corners. Every entry point reads theme values, so each must be
 * called from composition.
 */
package com.ixtafen.weeronline.ui.support.graph.rain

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
import com.ixtafen.weeronline.ui.support.graph.NowIndicatorConfig
import com.ixtafen.weeronline.ui.support.graph.XAxisConfig
import com.ixtafen.weeronline.ui.support.graph.YAxisChipConfig
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
private fun buildRainGraphConfig(
    isMiniGraph: Boolean,
): GraphConfig {
    // Most colors come from this rain palette. The empty chip's call-to-action colors are taken
    // from the shared tab palette instead.
    val colors = WolTheme.colors.rainGraphColors
    val typo = WolTheme.typography

    // Copying captionSmall keeps its other attributes and changes only the size: 10 sp on the mini
    // graph, 12 sp otherwise.
    val yAxisChipTextStyle = typo.captionSmall.copy(
        fontSize = (if (isMiniGraph) 10 else 12).sp,
    )

    // The curve's primary fill and stroke use the rain colors, and the alternate ones use the snow
    // colors. The night overlay is left null and the content padding is zero on every side.
    return GraphConfig(
        backgroundBrush = Brush.verticalGradient(listOf(colors.backgroundTop, colors.backgroundBottom)),
        cornerRadius = 12.dp,
        contentPadding = PaddingValues(0.dp),
        pastAreaColor = colors.pastArea,
        futureAreaColor = colors.futureArea,
        nightOverlay = null,
        curve = CurveConfig(
            primaryFill = Brush.verticalGradient(listOf(colors.curveRainFillTop, colors.curveRainFillBottom)),
            primaryStroke = colors.curveRainStroke,
            alternateFill = Brush.verticalGradient(listOf(colors.curveSnowFillTop, colors.curveSnowFillBottom)),
            alternateStroke = colors.curveSnowStroke,
            strokeWidth = 2.dp,
            topReservedFraction = 0.08f,
        ),
        grid = GridConfig(
            color = colors.grid,
            strokeWidth = 1.dp,
            verticalSpacing = 20.dp,
            yFractions = GraphMetrics.gridYFractionsRain,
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
            textStyle = typo.captionLarge,
            highlightTextStyle = typo.captionLarge.copy(fontWeight = FontWeight.Bold),
            textColor = colors.xAxisText,
            spacing = 8.dp,
        ),
        yAxisChip = YAxisChipConfig.Visible(
            background = colors.yAxisChipBackground,
            textColor = colors.yAxisChipText,
            textStyle = yAxisChipTextStyle,
            cornerRadius = 4.dp,
            padding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            leftMargin = if (isMiniGraph) 4.dp else 8.dp,
            verticalMinMargin = 4.dp,
        ),
        messagePill = MessagePillConfig(
            background = colors.messagePillBackground,
            textColor = colors.messagePillText,
            textStyle = typo.bodyMedium,
            cornerRadius = 8.dp,
            padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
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

/**
 * The full-size rain graph: 12 sp chip text and an 8 dp chip left margin.
 */
@Composable
fun rainGraphConfig(): GraphConfig = buildRainGraphConfig(isMiniGraph = false)

/**
 * The mini variant: 10 sp chip text and a 4 dp chip left margin. Every other value matches the
 * full config.
 */
@Composable
fun compactRainGraphConfig(): GraphConfig = buildRainGraphConfig(isMiniGraph = true)

/**
 * Starts from the compact config rather than the full one, so any field not overridden here keeps
 * its mini value. It then hides the x axis and the y-axis chips and widens the corner radius from
 * 12 dp to 24 dp.
 */
@Composable
fun previewRainGraphConfig(): GraphConfig = compactRainGraphConfig().copy(
    cornerRadius = 24.dp,
    xAxis = XAxisConfig.Hidden,
    yAxisChip = YAxisChipConfig.Hidden,
)
