/*
 * Overlay controls for the radar map: a timestamp label, a legend button with a popup, a
 * play/pause wrapper and a button that recentres the map. Each is stateless and takes its values
 * and callbacks from its caller. The exception is the legend, whose open state lives inside the
 * composable.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.support.CircularIconButton

/** The time of the frame on screen, over the map's top left; nothing while there is none. */
@Composable
fun RadarTimestamp(timestamp: String?, modifier: Modifier = Modifier) {
    // A null timestamp returns early, so nothing is laid out, not even the top padding.
    timestamp ?: return
    // Modifier order matters: the first padding adds space above the pill, outside the background,
    // and the last padding sits inside it around the text.
    Text(
        text = timestamp,
        color = colorResource(R.color.white),
        modifier = modifier
            .padding(top = 16.dp)
            .background(colorResource(R.color.radar_timestamp_bg), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

/**
 * The legend button; a tap opens a pointed popup with the rain and snow intensity colours, a
 * second tap closes it.
 */
@Composable
fun RadarLegend(modifier: Modifier = Modifier) {
    // Kept with remember, not rememberSaveable, so the popup starts closed again after a
    // configuration change.
    val open = remember { mutableStateOf(false) }
    // Passed on to RadarLegendShape, which builds the popup outline for GenericShape.
    val density = LocalDensity.current
    // End alignment keeps the popup lined up under the right edge of the button.
    Column(modifier = modifier.padding(top = 16.dp), horizontalAlignment = Alignment.End) {
        // clickable comes before the inner padding, so the padding is part of the tap area.
        Text(
            text = stringResource(R.string.radar_legend_label),
            color = colorResource(R.color.radar_legend_header_text_color),
            modifier = Modifier
                .background(colorResource(R.color.radar_legend_bg), RoundedCornerShape(4.dp))
                .clickable { open.value = !open.value }
                .padding(horizontal = 8.dp, vertical = 4.dp),
        )
        // The popup animates in and out instead of appearing at once.
        AnimatedVisibility(visible = open.value) {
            Column(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(colorResource(R.color.radar_legend_bg), GenericShape(RadarLegendShape(density)))
                    .padding(8.dp),
            ) {
                // Rows follow LEGEND's order from top to bottom.
                LEGEND.forEach { (swatch, label) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // No content description: the text next to the swatch carries the meaning.
                        Image(painterResource(swatch), null, Modifier.size(12.dp))
                        Text(label, fontSize = 12.sp, color = colorResource(R.color.radar_legend_text_color), modifier = Modifier.padding(start = 6.dp))
                    }
                }
            }
        }
    }
}

/**
 * Swatch drawables paired with literal labels; these are not string resources, so they stay the
 * same in every device language.
 */
private val LEGEND = listOf(
    R.drawable.radar_legend_rain_drizzle to "Motregen",
    R.drawable.radar_legend_rain_light_shower to "Lichte bui",
    R.drawable.radar_legend_rain_shower to "Bui",
    R.drawable.radar_legend_rain_heavy_shower to "Zware bui",
    R.drawable.radar_legend_rain_downpour to "Stortbui",
    R.drawable.radar_legend_rain_cloudburst to "Wolkbreuk",
    R.drawable.radar_legend_snow to "Sneeuw",
)

/** The play/pause toggle drawn inside the play button. */
@Composable
fun PlayPauseToggle(isPlaying: Boolean, modifier: Modifier = Modifier) {
    // The Box applies the caller's modifier, which the icon itself does not accept.
    Box(modifier) { RadarPlayPauseIcon(isPlaying) }
}

/** Brings the map back to the place; shown once the map was moved away from it. */
@Composable
fun RadarLocationResetButton(visible: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // While visible is false nothing is shown, and a change animates the button in or out.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        CircularIconButton(onClick = onClick) {
            // A 24 dp box with a 12 dp corner radius, which draws a filled circle.
            Box(Modifier.size(24.dp).background(colorResource(R.color.rain_radar_seekbar_fill), RoundedCornerShape(12.dp)))
        }
    }
}
