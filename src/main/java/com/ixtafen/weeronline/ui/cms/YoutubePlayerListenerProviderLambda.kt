/*
 * Given a player view, returns a fresh listener that, once the player is ready, attaches the
 * tracker and cues videoId at 0 seconds. Cueing prepares the video without starting playback, and
 * the tracker only sees player events from the point it is added in onReady.
 */
package com.ixtafen.weeronline.ui.cms

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubePlayerListenerProviderLambda(
    val tracker: YouTubePlayerTracker,
    val videoId: String,
    val fullScreenHandler: YouTubeFullScreenHandler,
    val context: Context
) : Function1<YouTubePlayerView, YouTubePlayerListener> {
    override fun invoke(playerView: YouTubePlayerView): YouTubePlayerListener {
        val youTubePlayerContent = Youtube_content
        return object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.addListener(tracker)
                // The second argument is the start time in seconds.
                youTubePlayer.cueVideo(videoId, 0f)
            }
        }
    }
}
