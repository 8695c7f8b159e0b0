/*
 * Builds the after-update sheet. The flow runs from a time zone to rain-graph labels, to a preview
 * input stamped with the current time, to a graph snapshot; the snapshot stays fixed while an
 * endless animation moves a sweep value from 0 to 1. On every frame that sweep places the graph's
 * now line and picks the header text through the header selector, so the line and the header move
 * together. The two buttons hand control back through the callbacks, and "show me" also calls the
 * main view model.
 */
package com.ixtafen.weeronline.screen.promo

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphPreviewInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.ui.graph.rain.buildRainGraphLabels
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.previewRainGraphConfig
import com.ixtafen.weeronline.ui.support.graph.tile.TileDetailChip
import com.ixtafen.weeronline.ui.support.graph.tile.TileGraphHeader
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The after-update sheet ("what's new"): title, text, the new rain graph playing on preview data
 * (its scrubber sweeps the graph once every [sweepDurationMs]), and two buttons. "Show me" also asks
 * the main screen to scroll to the rain graph card. The preview uses the selected place's time zone,
 * else [timezoneId].
 */
@Composable
fun PromoPresentation(
    mainViewModel: MainViewModel,
    rainGraphStateBuilder: RainGraphStateBuilder,
    rainTileHeaderSelector: RainTileHeaderSelector,
    timezoneId: String,
    sweepDurationMs: Int,
    heroModifier: HeroAspectRatioModifier,
    onSkip: () -> Unit,
    onShowMe: () -> Unit,
) {
    val context = LocalContext.current
    // With no selected place, or a place without a time zone, the timezoneId parameter is used.
    val timezone = mainViewModel.selectedPlace?.place?.timezone ?: timezoneId
    // Labels are rebuilt only when the context changes.
    val strings = remember(context) { buildRainGraphLabels(context) }
    // The current time is read only when the input is rebuilt.
    val input = remember(timezone, strings) {
        // Keyed on the time zone and labels, so a change of place or context gives a new input
        // with a fresh time.
        RainGraphPreviewInput.build(System.currentTimeMillis(), timezone, strings)
    }
    // The snapshot depends only on the input, so the graph data stays the same while the sweep
    // animates.
    val snapshot = remember(input) { rainGraphStateBuilder.build(input) }
    // The sweep rises linearly and then jumps back to 0; with sweepDurationMs 4000 it is 0.25
    // after one second and 0.5 after two.
    val sweep by rememberInfiniteTransition(label = "promo").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(sweepDurationMs, easing = LinearEasing), RepeatMode.Restart),
        label = "scrubber",
    )
    // Not remembered: the header is worked out again on each recomposition, which happens as the
    // sweep changes.
    val header = rainTileHeaderSelector.select(input, snapshot, sweep)

    WeerOnlineTheme {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.whats_new_redesign_badge), style = WolTheme.typography.labelMedium)
            Text(stringResource(R.string.whats_new_title), style = WolTheme.typography.headlineLarge)
            Text(stringResource(R.string.whats_new_description), style = WolTheme.typography.bodyDefault)
            // The now line is drawn at the same sweep fraction that chose the header, keeping the
            // two in step.
            TimeSeriesGraph(
                state = snapshot.state,
                config = previewRainGraphConfig(),
                modifier = heroModifier(),
                nowLineXFraction = sweep,
                header = {
                    TileGraphHeader(header.timeLabel, Modifier.padding(8.dp)) {
                        // Copied into a local so the when can smart-cast it.
                        val detail = header.detail
                        TileDetailChip {
                            // Precipitation shows its condition and amount, Dry shows its label,
                            // and any other detail shows an em dash.
                            Text(
                                when (detail) {
                                    is RainTileDetail.Precipitation -> "${detail.conditionText} ${detail.amountText}"
                                    is RainTileDetail.Dry -> detail.label
                                    else -> "\u2014"
                                },
                                style = WolTheme.typography.labelMedium,
                            )
                        }
                    }
                },
            )
            Text(stringResource(R.string.whats_new_graph_title), style = WolTheme.typography.headlineSmall)
            Text(stringResource(R.string.whats_new_graph_description), style = WolTheme.typography.bodyMedium)
            // onShowMe runs before the scroll request.
            Button(
                onClick = {
                    onShowMe()
                    mainViewModel.requestScrollToCard(CardType.RAIN_GRAPH)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.whats_new_main_cta)) }
            // Skip only calls onSkip and leaves the main screen alone.
            TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.whats_new_secondary_cta))
            }
        }
    }
}
