/*
 * Draws the radar's play or pause icon, chosen by whether the frames are playing, so one button
 * can show either state.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R

@Composable
fun RadarPlayPauseIcon(isPlaying: Boolean) {
    // Both icons take the same tint, read from the local content colour.
    val tint = ColorFilter.tint(LocalContentColor.current)
    if (isPlaying) {
        // The pause icon is centred and scaled to fit the space it is given.
        Image(painterResource(R.drawable.ic_radar_pause), null, alignment = Alignment.Center, contentScale = ContentScale.Fit, colorFilter = tint)
    } else {
        // The play icon keeps its own size, sits at the start, and is padded 11 dp from the start
        // and 12 dp top and bottom.
        Image(
            painterResource(R.drawable.ic_radar_play), null,
            modifier = Modifier.padding(start = 11.dp, top = 12.dp, bottom = 12.dp),
            alignment = Alignment.CenterStart, contentScale = ContentScale.Inside, colorFilter = tint,
        )
    }
}
