/*
 * Plays a YouTube video full screen in its own activity and hands the playback position back as an
 * RxJava Single. open builds a cold Single, and each subscription finds or adds a retained
 * headless fragment that launches the activity for a result. The activity reads the video, start
 * second and autoplay flag from its intent and tracks playback. On back it returns a new state
 * with the current second and whether the video was playing. The fragment passes that state to the
 * Single and then removes itself.
 */
package com.ixtafen.weeronline.widget.youtube

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.Window
import android.view.WindowManager

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.pierfrancescosoffritti.androidyoutubeplayer.utils.YouTubePlayerTracker

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables

import com.ixtafen.weeronline.R
import kotlinx.android.synthetic.main.activity_wol_youtube.*

class WolYoutubeActivity: FragmentActivity() {

    // Records the current second and player state once it is attached in onReady; these are read
    // when the activity closes.
    private val youtubeTracker by lazy { YouTubePlayerTracker() }
    // Lazy so the intent is read only after the activity exists; the !! calls throw if the state
    // extra is missing.
    private val youtubeState by lazy { intent.extras!!.getParcelable<WolYoutubeState>(YOUTUBE_STATE_EXTRA)!! }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wol_youtube)
        // Registered so the player view follows the activity's lifecycle.
        lifecycle.addObserver(youtube_player_view)

        with(youtube_player_view) {
            // Leaving full screen closes the activity through onBackPressed, so this path also
            // returns the state.
            playerUIController.setFullScreenButtonClickListener {
                this@WolYoutubeActivity.onBackPressed()
            }
            enterFullScreen()
        }

        youtube_player_view.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(youTubePlayer: YouTubePlayer) {
                youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        youTubePlayer.addListener(youtubeTracker)

                        // Video calls wait for onReady. loadVideo starts playback, while cueVideo
                        // only prepares the video at the start second.
                        if (youtubeState.isAutoPlay) {
                            youTubePlayer.loadVideo(youtubeState.videoId, youtubeState.startInSeconds)
                        } else {
                            youTubePlayer.cueVideo(youtubeState.videoId, youtubeState.startInSeconds)
                        }
                    }
                })
            }
        }, true)
    }

    override fun onBackPressed() {
        // The result is always RESULT_OK. For example, a video paused at 42 seconds returns
        // startInSeconds 42 and isAutoPlay false, so reopening it resumes there without playing.
        val intent = Intent().apply {
            putExtra(YOUTUBE_STATE_EXTRA, WolYoutubeState(
                youtubeState.videoId,
                youtubeTracker.currentSecond,
                youtubeTracker.state == PlayerConstants.PlayerState.PLAYING
            ))
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    class YoutubeHelperFragment : Fragment() {

        var onYoutubeStateSet: ((WolYoutubeState) -> (Unit))? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retained so that the instance, and the callback stored on it, survive configuration
            // changes while the player is open.
            retainInstance = true
        }

        fun startYoutubeStandaloneActivity(context: Context, wolYoutubeState: WolYoutubeState) {
            startActivityForResult(intent(context, wolYoutubeState), WOL_YOUTUBE_STATE_REQUEST_CODE)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Other request codes or results leave the callback uncalled, so the Single does not
            // emit.
            if (requestCode == WOL_YOUTUBE_STATE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                onYoutubeStateSet?.let {
                    val youtubeState = getYoutubeState(data)
                    it.invoke(youtubeState)
                }
            }
        }

        companion object {
            private const val WOL_YOUTUBE_STATE_REQUEST_CODE = 101
        }
    }

    private class YoutubeHelperSingle(
        private val activity: FragmentActivity,
        private val wolYoutubeState: WolYoutubeState
    ) : Single<WolYoutubeState>() {

        private fun getOrCreateHelperFragment(): YoutubeHelperFragment {
            // Reuses a fragment already added under the tag. Otherwise it adds one and runs the
            // transaction at once, because startActivityForResult needs an attached fragment.
            val helperFragment = activity.supportFragmentManager.findFragmentByTag(YOUTUBE_HELPER_FRAGMENT_TAG) as? YoutubeHelperFragment
                ?: YoutubeHelperFragment().also {
                    activity.supportFragmentManager
                        .beginTransaction()
                        .add(it, YOUTUBE_HELPER_FRAGMENT_TAG)
                        .commit()
                    activity.supportFragmentManager.executePendingTransactions()
                }

            return helperFragment
        }

        override fun subscribeActual(observer: SingleObserver<in WolYoutubeState>) {
            val helperFragment = getOrCreateHelperFragment()
            // Disposing only stops delivery; it does not close the player activity.
            val disposable = Disposables.empty()
            observer.onSubscribe(disposable)

            // Set before the launch. After delivering, the callback removes the fragment, which
            // the tag lookup finds instead of creating a new one.
            helperFragment.onYoutubeStateSet = {
                if (!disposable.isDisposed) {
                    observer.onSuccess(it)
                }
                activity.supportFragmentManager.beginTransaction().remove(getOrCreateHelperFragment()).commit()
            }
            helperFragment.startYoutubeStandaloneActivity(activity, wolYoutubeState)
        }

        companion object {
            private const val YOUTUBE_HELPER_FRAGMENT_TAG = "YoutubeHelperFragment"
        }
    }

    companion object {
        private const val YOUTUBE_STATE_EXTRA = "youtube_state"

        /**
         * Nothing launches until the Single is subscribed, and each subscription opens the player
         * again.
         */
        fun open(activity: FragmentActivity, wolYoutubeState: WolYoutubeState): Single<WolYoutubeState> {
            return YoutubeHelperSingle(activity, wolYoutubeState)
        }

        private fun intent(context: Context, state: WolYoutubeState): Intent {
            return Intent(context, WolYoutubeActivity::class.java).apply {
                putExtra(YOUTUBE_STATE_EXTRA, state)
            }
        }

        private fun getYoutubeState(intent: Intent) = intent.getParcelableExtra<WolYoutubeState>(YOUTUBE_STATE_EXTRA)
    }
}
