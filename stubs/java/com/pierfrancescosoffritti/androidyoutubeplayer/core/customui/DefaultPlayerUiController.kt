// Stand-in for android-youtube-player's DefaultPlayerUiController (custom-ui artifact, not served by the registry): a plain player UI whose only control is the full-screen button.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class DefaultPlayerUiController(youTubePlayerView: YouTubePlayerView, private val youTubePlayer: YouTubePlayer) {
    private var onFullscreenButtonListener: View.OnClickListener = View.OnClickListener { youTubePlayer.toggleFullscreen() }

    private val fullscreenButton = Button(youTubePlayerView.context).apply {
        text = "\u26F6"
        contentDescription = "fullscreen"
        setOnClickListener { onFullscreenButtonListener.onClick(it) }
    }

    /** The UI's view, to be handed to YouTubePlayerView.setCustomPlayerUi. */
    val rootView: View = FrameLayout(youTubePlayerView.context).apply {
        addView(fullscreenButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setFullscreenButtonClickListener(customFullscreenButtonClickListener: View.OnClickListener): DefaultPlayerUiController {
        onFullscreenButtonListener = customFullscreenButtonClickListener
        return this
    }
}
