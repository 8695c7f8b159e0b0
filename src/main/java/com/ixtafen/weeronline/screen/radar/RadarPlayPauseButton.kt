/*
 * A composable circular button whose icon follows isPlaying. It passes the click straight through,
 * so the caller decides whether to play or pause.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.CircularIconButton

@Composable
internal fun RadarPlayPauseButton(
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CircularIconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        RadarPlayPauseIcon(isPlaying)
    }
}
