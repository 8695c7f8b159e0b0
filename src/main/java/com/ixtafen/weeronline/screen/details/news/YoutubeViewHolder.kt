/*
 * Shows a news post's YouTube video in a list row whose item view must be a YouTubePlayerView. The
 * player initializes asynchronously, so bind stores the video id and cues it at once only if the
 * player already exists, and onReady cues whatever id was stored before then. The tracker,
 * attached when the player is ready, supplies the position and play state handed to full screen.
 */
package com.ixtafen.weeronline.screen.details.news

import android.support.v4.app.FragmentActivity
import android.view.View
import c.a.a_2
import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.pierfrancescosoffritti.androidyoutubeplayer.utils.YouTubePlayerTracker
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.data.models.YoutubePostContent
import com.ixtafen.weeronline.widget.youtube.WolYoutubeActivity
import com.ixtafen.weeronline.widget.youtube.WolYoutubeState

class YoutubeViewHolder(
    view: View,
    private val activity: FragmentActivity
) : NewsContentViewHolder(view) {

    /**
     * Receives player events only after onReady adds it, so until then it reports its initial
     * position and state.
     */
    private val youtubeTracker by lazy { YouTubePlayerTracker() }
    var youtubePlayer: YouTubePlayer? = null
    /**
     * Stays null until bind gets a YoutubePostContent, and while null the full-screen button does
     * nothing.
     */
    private var currentVideoId = null as String?

    init {
        val youtubePlayerView = itemView as YouTubePlayerView
        // Lets the player view follow the hosting activity's lifecycle.
        activity.lifecycle.addObserver(youtubePlayerView)
        youtubePlayerView.playerUIController.setFullScreenButtonClickListener { setFullScreen() }
        youtubePlayerView.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(initializedYouTubePlayer: YouTubePlayer) {
                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        // Set only once the player is ready, so a cueVideo call from bind before
                        // this point is skipped by the null check.
                        youtubePlayer = initializedYouTubePlayer
                        initializedYouTubePlayer.addListener(youtubeTracker)
                        // Cue a video that was bound before the player became ready
                        currentVideoId?.let { youtubePlayer?.cueVideo(it, 0f) }
                    }
                })
            }
        }, true)
    }

    override fun bind(postContent: PostContent) {
        (postContent as? YoutubePostContent)?.apply {
            currentVideoId = youtubeId
            youtubePlayer?.cueVideo(youtubeId, 0f)
        }
    }

    /**
     * Passes the video id, the tracker's current second and whether it is playing to the
     * full-screen activity, then seeks this player to the start position in the state that
     * activity emits back, so inline playback continues from there.
     */
    private fun setFullScreen() {
        currentVideoId?.let { youtubeId ->
            WolYoutubeActivity.open(activity, WolYoutubeState(
                youtubeId, youtubeTracker.currentSecond, youtubeTracker.state == PlayerConstants.PlayerState.PLAYING
            )).subscribe(
                { youtubeState -> youtubePlayer?.seekTo(youtubeState.startInSeconds) },
                { throwable -> a_2.a(throwable) }
            )
        }
    }
}
