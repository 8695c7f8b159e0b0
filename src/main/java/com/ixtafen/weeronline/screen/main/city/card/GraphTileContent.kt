/*
 * Compose bodies for the sun and rain graph tiles. Each keeps a scrubbed x position as local state
 * and asks a header selector for the time label and detail at that position. It then draws the
 * header above a compact time-series graph, inside one clickable column. Dragging the graph's now
 * line writes the position back, which recomposes the header for the new point. Null means nothing
 * is scrubbed.
 */
package com.ixtafen.weeronline.screen.main.city.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.compactRainGraphConfig
import com.ixtafen.weeronline.ui.support.graph.sun.compactSunGraphConfig
import com.ixtafen.weeronline.ui.support.graph.tile.TileDetailChip
import com.ixtafen.weeronline.ui.support.graph.tile.TileGraphHeader

/**
 * The sun graph tile: the coming hours' header (or the scrubbed hour's sun level and UV) above the
 * compact sun curve; a tap on the tile opens the sun screen.
 */
@Composable
fun SunGraphContent(
    input: SunGraphInput,
    graphState: TimeSeriesGraphState,
    headerSelector: SunTileHeaderSelector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed to graphState, so a new state resets the scrub to null and an x fraction from an
    // earlier curve is not carried over.
    var selectedX by remember(graphState) { mutableStateOf<Float?>(null) }
    // The prepared selection is cached per input and rebuilt only when input changes; select runs
    // on every recomposition with the current state and scrub position.
    val selection = remember(input) { headerSelector.prepare(input) }
    val header = headerSelector.select(selection, graphState, selectedX, SunTileHeaderSelector.Mode.Tile)
    // clickable comes before padding, so the padded area is part of the tap target.
    Column(modifier.clickable(onClick = onClick).padding(vertical = 8.dp)) {
        TileGraphHeader(timeLabel = header.timeLabel, modifier = Modifier.padding(bottom = 8.dp)) {
            val detail = header.detail
            // Only an Info detail draws chips, and each chip only when its value is non-null; any
            // other detail leaves just the time label.
            if (detail is SunTileDetail.Info) {
                detail.sunLevel?.let { TileDetailChip { Text(it.label) } }
                detail.uv?.let { uv -> TileDetailChip { Text("${uv.label} ${uv.level}") } }
            }
        }
        // Drags arrive as an x fraction and are clamped to 0..1 before being stored, e.g. a drag
        // reported at 1.2 is kept as 1.0, so the selector never gets a point outside the graph.
        TimeSeriesGraph(
            state = graphState,
            config = compactSunGraphConfig(),
            nowLineXFraction = selectedX,
            onNowLineXFractionChange = { selectedX = it.coerceIn(0f, 1f) },
        )
    }
}

/**
 * The rain graph tile: the coming hours' heaviest precipitation (or the scrubbed point's) above
 * the compact precipitation graph; on error the graph's retry; a tap opens the rain graph screen.
 */
@Composable
fun RainGraphContent(
    input: RainGraphInput,
    snapshot: RainGraphSnapshot,
    headerSelector: RainTileHeaderSelector,
    onTryAgain: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed to the snapshot, so each new snapshot clears the scrub.
    var selectedX by remember(snapshot) { mutableStateOf<Float?>(null) }
    // Unlike the sun tile there is no prepare step: select gets the raw input and snapshot on each
    // recomposition.
    val header = headerSelector.select(input, snapshot, selectedX)
    Column(modifier.clickable(onClick = onClick).padding(vertical = 8.dp)) {
        TileGraphHeader(timeLabel = header.timeLabel, modifier = Modifier.padding(bottom = 8.dp)) {
            RainTileDetailChip(header.detail)
        }
        // onRetry lets the graph's error state call back for a reload; the tile's tap is handled
        // separately, on the column.
        TimeSeriesGraph(
            state = snapshot.state,
            config = compactRainGraphConfig(),
            nowLineXFraction = selectedX,
            onNowLineXFractionChange = { selectedX = it.coerceIn(0f, 1f) },
            onRetry = onTryAgain,
        )
    }
}

/** The rain header's detail: the condition and amount, or the dry label; nothing on error. */
@Composable
fun RainTileDetailChip(detail: RainTileDetail) {
    when (detail) {
        is RainTileDetail.Precipitation -> TileDetailChip { Text("${detail.conditionText} ${detail.amountText}") }
        is RainTileDetail.Dry -> TileDetailChip { Text(detail.label) }
        // Error is matched by equality rather than by type, and draws nothing.
        RainTileDetail.Error -> Unit
    }
}
