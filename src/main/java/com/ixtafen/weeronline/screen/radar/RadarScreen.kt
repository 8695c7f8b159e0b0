/*
 * Renders the rain radar screen. The first overload is the stateful entry point: it collects the
 * view model's state flow and passes it, with the view model's action handler, to a stateless
 * overload. That overload stacks the map data renderer, a top row with the timestamp and legend,
 * and a bottom panel. The panel holds the recenter button, the loading indicator, an error
 * snackbar, a divider, and the slider with its play/pause button. User input leaves only as
 * RadarScreenAction values passed to onAction, so none of these composables keeps radar state of
 * its own.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.map.MapViewState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.stringResource

@Composable
fun RadarScreen(
    radarViewModel: RadarViewModel,
    mapViewState: MapViewState,
    modifier: Modifier = Modifier
) {
    // A Unit key runs onScreenShown once, when the screen enters composition, and not on each
    // recomposition. It runs again only if the screen leaves composition and then returns.
    LaunchedEffect(Unit) {
        radarViewModel.onScreenShown()
    }
    // Each new RadarState from the flow triggers a recomposition of the stateless overload below.
    val state by radarViewModel.radarState.collectAsState()
    RadarScreen(state, mapViewState, radarViewModel::onAction, modifier)
}

@Composable
fun RadarScreen(
    radarState: RadarState,
    mapViewState: MapViewState,
    onAction: (RadarScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the map is at the bottom, the timestamps draw over it,
    // and the panel draws on top, pinned to the bottom edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        RadarMapDataRenderer(radarState, mapViewState, onAction)
        RadarTimestamps(radarState, modifier = Modifier.fillMaxWidth())
        RadarPanel(
            radarState, onAction,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun RadarPanel(
    state: RadarState,
    onAction: (RadarScreenAction) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The reset button and the loading indicator share one full-width Box. They sit in its
            // bottom-start and bottom-end corners, just above the spacer and the snackbar.
            RadarLocationResetButton(
                state.locationResetShown,
                { onAction(RadarScreenAction.RecenterMap) },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp)
            )
            RadarLoadingOverlay(
                loading = state.loading,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
        RadarErrorSnackbar(state.errorShown)

        HorizontalDivider(
            color = colorResource(R.color.rain_radar_divider_color)
        )
        RadarSliderPanel(state, onAction)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RadarSliderPanel(state: RadarState, onAction: (RadarScreenAction) -> Unit) {
    // matchParentSize makes the backdrop as large as the slider Row without changing how the Row
    // is measured. pointerInteropFilter returns true, so every touch that lands on the backdrop is
    // reported as handled.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Background layer behind the slider row
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(colorResource(R.color.ui_bg_2))
                .pointerInteropFilter { true }
        )
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each slider value change is sent as ShownIndexChange carrying the value the slider
            // reports.
            RadarSlider(
                radarState = state,
                onValueChange = { onAction(RadarScreenAction.ShownIndexChange(it)) },
                modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.width(2.dp))

            // The click handler reads animating from the state it was composed with. While playing
            // it sends Pause; otherwise it sends Play.
            RadarPlayPauseButton(
                isPlaying = state.animating,
                onClick = {
                    onAction(if (state.animating) RadarScreenAction.Pause else RadarScreenAction.Play)
                }
            )
        }
    }
}

@Composable
private fun RadarTimestamps(state: RadarState, modifier: Modifier) {
    Box(modifier = modifier) {
        // getOrNull yields null when shownIndex is outside the list. For example, an empty list
        // with index 0 passes null to RadarTimestamp instead of throwing.
        val timestamp =
            state.formattedRadarTimestamps.getOrNull(state.shownIndex)
        RadarTimestamp(
            timestamp = timestamp,
            modifier =
                Modifier
                    .padding(start = 16.dp)
        )
        RadarLegend(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(end = 16.dp))
    }
}

@Composable
private fun RadarErrorSnackbar(visible: Boolean, modifier: Modifier = Modifier) {
    // The full-width background and padding are applied to the animated container, so the coloured
    // strip appears and disappears together with the text.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.snackbar_background))
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Text(text = stringResource(R.string.radar_error_message))
    }
}

@Composable
private fun RadarLoadingOverlay(loading: Boolean, modifier: Modifier) {
    // Returning early emits nothing while not loading, so no space is kept for the indicator. With
    // no progress value given, the LinearProgressIndicator is the indeterminate kind.
    if (!loading) return
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = colorResource(R.color.radar_loading_bg)
    ) {
        LinearProgressIndicator()
    }
}
