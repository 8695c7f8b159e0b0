/*
 * Builds the theme-driven configuration for the snow graph: one shared GraphConfig, a style for
 * each of TOP, VILLAGE and VALLEY, the Y-axis label settings and the graph area aspect ratio.
 * snowGraphConfig reads the snow palette from WolTheme and assembles the base config. It then
 * derives each level's style from that base with createLevelStyle, which swaps in the level's
 * curve from createCurveConfig and its now-indicator dot colour while keeping every other base
 * setting.
 */
package com.ixtafen.weeronline.ui.support.graph.snow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowLevel
import com.ixtafen.weeronline.ui.support.graph.CurveConfig
import com.ixtafen.weeronline.ui.support.graph.EmptyChipConfig
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GridConfig
import com.ixtafen.weeronline.ui.support.graph.MessagePillConfig
import com.ixtafen.weeronline.ui.support.graph.NowIndicatorConfig
import com.ixtafen.weeronline.ui.support.graph.XAxisConfig
import com.ixtafen.weeronline.ui.support.graph.YAxisChipConfig
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.theme.colors.SnowLevelColors

/**
 * Groups what the snow graph and its chips need. The levels map is keyed by SnowLevel, and looking
 * up a level that is absent from it gives null.
 */
internal data class SnowGraphConfig(
    val graph: GraphConfig,
    val levels: Map<SnowLevel, SnowLevelStyle>,
    val yAxis: SnowYAxisConfig,
    val graphAreaAspectRatio: Float,
)

/** Derives the level style from the shared [base] GraphConfig and overrides only
 *  the fields a level differs on: the curve and the now-indicator dot colour.
 */
fun createLevelStyle(
    base: GraphConfig,
    colors: SnowLevelColors,
): SnowLevelStyle = SnowLevelStyle(
    base.copy(
        curve = createCurveConfig(colors),
        // The now-indicator dot takes the level's own dot colour.
        nowIndicator = base.nowIndicator.copy(dotFill = colors.dot),
    ),
    colors.chipBackground,
    colors.chipText,
)

/** Curve filled with a [SnowLevelColors.fillTop] to [SnowLevelColors.fillBottom]
 *  gradient and drawn in the level's stroke colour. */
fun createCurveConfig(colors: SnowLevelColors): CurveConfig {
    /**
     * The gradient runs from fillTop at the top to fillBottom at the bottom of the area it fills.
     * Only the fill and stroke colours vary by level; the remaining curve values are the same for
     * every level.
     */
    val gradient = Brush.verticalGradient(listOf(colors.fillTop, colors.fillBottom))
    return CurveConfig(
        gradient,
        colors.stroke,
        null,
        null,
        2.dp,
        0.08f,
    )
}

/** Builds the full snow graph config from the theme's snow graph palette. */
@Composable
internal fun snowGraphConfig(): SnowGraphConfig {
    // Reads the theme during composition, so the config is rebuilt from the current palette each
    // time this function runs.
    val theme = WolTheme
    val colors = theme.colors.snowGraphColors

    // The base curve and now-indicator dot use the TOP level's colours, so the base already
    // carries the TOP style's colours. The other levels replace them through createLevelStyle.
    val baseConfig = GraphConfig(
        Brush.verticalGradient(listOf(colors.backgroundTop, colors.backgroundBottom)),
        12.dp,
        PaddingValues(),
        Color.Transparent,
        Color.Transparent,
        null,
        createCurveConfig(colors.top),
        GridConfig(
            colors.grid,
            1.dp,
            0.dp,
            emptyList(),
        ),
        NowIndicatorConfig(
            colors.slider,
            2.dp,
            colors.top.dot,
            colors.dotStroke,
            2.dp,
            8.dp,
        ),
        XAxisConfig.Visible(
            theme.typography.captionLarge,
            theme.typography.captionLarge,
            colors.axisText,
            5.dp,
        ),
        // The Y-axis chips are hidden.
        YAxisChipConfig.Hidden,
        MessagePillConfig(
            colors.messagePillBackground,
            colors.messagePillText,
            theme.typography.bodyMedium,
            8.dp,
            PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
        ),
        EmptyChipConfig(
            colors.messagePillBackground,
            Color.Transparent,
            colors.messagePillText,
            theme.colors.bgColors.detailTabSelected,
            theme.colors.textColors.detailTabSelected,
        ),
    )

    // Each level style starts from baseConfig, so grid, axis, message pill and empty chip settings
    // are shared by all three levels. The Y-axis text is captionLarge reduced to 10sp, and 1.56f
    // is passed as graphAreaAspectRatio.
    return SnowGraphConfig(
        baseConfig,
        mapOf(
            SnowLevel.TOP to createLevelStyle(baseConfig, colors.top),
            SnowLevel.VILLAGE to createLevelStyle(baseConfig, colors.village),
            SnowLevel.VALLEY to createLevelStyle(baseConfig, colors.valley),
        ),
        SnowYAxisConfig(
            theme.typography.captionLarge.copy(fontSize = 10.sp),
            colors.axisText,
            3.dp,
        ),
        1.56f,
    )
}
