/*
 * Hands an inline YouTube player over to a full-screen activity. enterFullScreen looks for the
 * hosting FragmentActivity from the given context and does nothing if there is none. If one is
 * found, a coroutine on that activity's lifecycle scope opens the full-screen activity. It passes
 * the video id, the tracker's current second, and whether the player was playing. It then seeks
 * the inline player to the startInSeconds of the value that open returns.
 */
package com.ixtafen.weeronline.support.youtube

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.ixtafen.weeronline.ui.cms.YouTubeFullScreenHandler
import kotlinx.coroutines.launch

class WolYouTubeFullScreenHandler : YouTubeFullScreenHandler {

    override fun enterFullScreen(
        videoId: String,
        youTubePlayer: YouTubePlayer,
        context: Context,
        youTubeTracker: YouTubePlayerTracker
    ) {
        context.getFragmentActivity()?.run {
            setFullScreen(youTubePlayer, this, videoId, youTubeTracker)
        }
    }
}

// Unwraps ContextWrappers until a FragmentActivity is found.
private fun Context.getFragmentActivity(): FragmentActivity? {
    var ctx = this
    // An Activity is itself a ContextWrapper, so the inner check catches it before any further
    // unwrapping. A base context that is not a wrapper ends the loop with null.
    while (ctx is ContextWrapper) {
        if (ctx is FragmentActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

private fun setFullScreen(
    youTubePlayer: YouTubePlayer,
    activity: FragmentActivity,
    videoId: String,
    youTubeTracker: YouTubePlayerTracker
) {
    activity.lifecycleScope.launch {
        // If open throws, the exception is caught and becomes null, and the seek is skipped.
        runCatching {
            WolYoutubeActivity.open(
                activity, WolYoutubeState(
                    videoId = videoId,
                    startInSeconds = youTubeTracker.currentSecond,
                    isAutoPlay = youTubeTracker.state == PlayerConstants.PlayerState.PLAYING
                )
            )
        }.getOrNull()?.run {
            youTubePlayer.seekTo(startInSeconds)
        }
    }
}
