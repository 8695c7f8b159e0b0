/*
 * Android Studio previews of the rain graph in its overlay states: no data, a later-availability
 * notice, an AI-focused case and a paywall. Each preview wraps TimeSeriesGraph in WolTheme and
 * uses previewRainGraphConfig, so no axes or chips appear. The file also holds helpers for a
 * padded preview background and a themed message pill, plus sample axis labels and a twelve-point
 * success state for building filled-graph previews.
 */
package com.ixtafen.weeronline.ui.support.graph.rain

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.theme.WolTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.previewBackgroundColor

/**
 * The overlay shows the no-data message with an ask-AI call to action and a no-op handler. The
 * display label is an em dash, and the content slot gets EmptyRainGraphContent instead of a curve.
 */
@Preview(name = "Rain — No Data")
@Composable
private fun RainGraphNoDataPreview() {
    WolTheme {
        TimeSeriesGraph(
            state = TimeSeriesGraphState.WithOverlay(
                overlay = OverlayInfo(
                    label = GraphStrings.NO_DATA_TODAY,
                    ctaLabel = GraphStrings.ASK_AI,
                    onCta = {},
                ),
                displayLabel = "\u2014",
            ),
            config = previewRainGraphConfig(),
            content = { EmptyRainGraphContent() },
        )
    }
}

/**
 * Matches the no-data preview except for the overlay message, which switches to the availability
 * notice.
 */
@Preview(name = "Rain — Coming Soon")
@Composable
private fun RainGraphComingSoonPreview() {
    WolTheme {
        TimeSeriesGraph(
            state = TimeSeriesGraphState.WithOverlay(
                overlay = OverlayInfo(
                    label = GraphStrings.AVAILABLE_FROM_6AM,
                    ctaLabel = GraphStrings.ASK_AI,
                    onCta = {},
                ),
                displayLabel = "\u2014",
            ),
            config = previewRainGraphConfig(),
            content = { EmptyRainGraphContent() },
        )
    }
}

/**
 * Passes the no-data message with the ask-AI call to action through the same preview config and
 * empty content.
 */
@Preview(name = "Rain — AI Focused")
@Composable
private fun RainGraphAiFocusedPreview() {
    WolTheme {
        TimeSeriesGraph(
            state = TimeSeriesGraphState.WithOverlay(
                overlay = OverlayInfo(
                    label = GraphStrings.NO_DATA_TODAY,
                    ctaLabel = GraphStrings.ASK_AI,
                    onCta = {},
                ),
                displayLabel = "\u2014",
            ),
            config = previewRainGraphConfig(),
            content = { EmptyRainGraphContent() },
        )
    }
}

/**
 * Sets isPaywall, uses the upgrade label as the call to action, and passes neither displayLabel
 * nor content, so the defaults of WithOverlay and TimeSeriesGraph apply.
 */
@Preview(name = "Rain — Paywall")
@Composable
private fun RainGraphPaywallPreview() {
    WolTheme {
        TimeSeriesGraph(
            state = TimeSeriesGraphState.WithOverlay(
                overlay = OverlayInfo(
                    label = GraphStrings.PRO_EXCLUSIVE,
                    ctaLabel = GraphStrings.UPGRADE_PRO,
                    isPaywall = true,
                    onCta = {},
                ),
            ),
            config = previewRainGraphConfig(),
        )
    }
}

@Suppress("MagicNumber")

@Composable
private fun PreviewContainer(
    content: @Composable () -> Unit
) {
    // The background is drawn before the padding, so the preview color also fills the 16 dp margin
    // around the content.
    Box(
        modifier = Modifier
            .background(color = WolTheme.previewBackgroundColor(), shape = RectangleShape)
            .padding(16.dp)
    ) {
        content()
    }
}

@Composable
private fun MessagePill(message: String) {
    val rainGraphColors = WolTheme.colors.rainGraphColors
    val messagePillText = rainGraphColors.messagePillText
    // The clip to a 24 dp rounded shape comes before the rectangular background, so the fill is
    // rounded. The padding comes after the background, so the fill also covers the space around
    // the text.
    Text(
        text = message,
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = rainGraphColors.messagePillBackground,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = messagePillText
    )
}

/**
 * Five labels at quarter steps from 0 to 1. Only the first has its boolean flag set.
 */
private fun createAxisLabels() = listOf(
    TimeSeriesGraphState.AxisLabel(0f, "Nu", true),
    TimeSeriesGraphState.AxisLabel(0.25f, "12:00", false),
    TimeSeriesGraphState.AxisLabel(0.5f, "13:00", false),
    TimeSeriesGraphState.AxisLabel(0.75f, "14:00", false),
    TimeSeriesGraphState.AxisLabel(1f, "15:00", false)
)

// Twelve sample points spread evenly over the x-axis from 0 to 1.
private fun sampleSuccess(kind: TimeSeriesGraphState.SegmentKind): TimeSeriesGraphState.Success {
    // The values rise to 0.8 and 0.75 in two separate bumps, divided by a stretch at 0, which
    // gives the curve two distinct showers.
    val values = floatArrayOf(0f, 0.15f, 0.6f, 0.8f, 0.45f, 0.05f, 0f, 0.1f, 0.55f, 0.75f, 0.4f, 0.05f)
    // Dividing by 11, the last index, puts point 0 at x 0 and point 11 at x 1. For example, index
    // 3 gives x of about 0.273.
    val points = values.mapIndexed { index, value ->
        TimeSeriesGraphState.Point(index.toFloat() / 11, value, kind)
    }
    // The arguments go by position in the order points, x-axis labels, y-axis labels and now
    // indicator. The three y-axis labels sit at fractions 0.04, 0.61 and 0.88.
    return TimeSeriesGraphState.Success(
        points,
        createAxisLabels(),
        listOf(
            TimeSeriesGraphState.YAxisLabel(0.04f, "Licht"),
            TimeSeriesGraphState.YAxisLabel(0.61f, "Matig"),
            TimeSeriesGraphState.YAxisLabel(0.88f, "Zwaar")
        ),
        TimeSeriesGraphState.NowIndicator(0.16f, 0.55f)
    )
}
