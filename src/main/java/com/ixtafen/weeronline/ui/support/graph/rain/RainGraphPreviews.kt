package com.ixtafen.weeronline.ui.support.graph.rain

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The overlay state passes only the overlay and a dash as display label; content draws an empty
 * rain graph behind it.
 */
@Preview(name = "Rain — No Data")
@Composable
private fun RainGraphNoDataPreview() {
    WolTheme {
        // previewRainGraphConfig hides both axes, so only the overlay and content show.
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
 * Same shape as the No Data preview; only the overlay message differs.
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
 * Passes the same inputs as the No Data preview.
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
 * isPaywall marks the overlay as a paywall. No content or displayLabel is passed, so
 * TimeSeriesGraph's defaults apply.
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
