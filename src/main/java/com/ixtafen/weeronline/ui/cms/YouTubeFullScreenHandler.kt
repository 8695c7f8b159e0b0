package com.ixtafen.weeronline.ui.cms

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

/** Plays an inline YouTube video full screen from where [youTubeTracker] says it is. */
interface YouTubeFullScreenHandler {
    fun enterFullScreen(
        videoId: String,
        youTubePlayer: YouTubePlayer,
        context: Context,
        youTubeTracker: YouTubePlayerTracker,
    )
}
