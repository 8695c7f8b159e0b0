/*
 * Plays one video full screen in a separate activity and hands the playback position back to the
 * caller as a suspend result. open adds or reuses a retained headless fragment on the caller, and
 * that fragment launches this activity with the state as an intent extra under request code 101.
 * When the activity finishes with RESULT_OK, the fragment invokes its callback, which resumes the
 * coroutine and removes the fragment. Inside the activity, a tracker listener records the current
 * second and play state, and the back handler packs them with the video id into the result.
 */
package com.ixtafen.weeronline.support.youtube

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.ixtafen.weeronline.databinding.ActivityWolYoutubeBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WolYoutubeActivity : FragmentActivity() {

    companion object {

        private fun getYoutubeState(intent: Intent): WolYoutubeState? =
            IntentCompat.getParcelableExtra(intent, "youtube_state", WolYoutubeState::class.java)

        private fun intent(context: Context, state: WolYoutubeState): Intent {
            val intent = Intent(context, WolYoutubeActivity::class.java)
            intent.putExtra("youtube_state", state)
            return intent
        }

        /**
         * Fragment transactions need the main thread, hence withContext(Dispatchers.Main); the
         * coroutine resumes only through onYoutubeStateSet.
         */
        suspend fun open(activity: FragmentActivity, wolYoutubeState: WolYoutubeState) =
            withContext(Dispatchers.Main) {
                suspendCoroutine<WolYoutubeState?> { continuation ->
                    var fragment =
                        activity.supportFragmentManager.findFragmentByTag("YoutubeHelperFragment") as? YoutubeHelperFragment
                    if (fragment == null) {
                        fragment = YoutubeHelperFragment()
                        activity.supportFragmentManager.commit(allowStateLoss = true) {
                            add(fragment, "YoutubeHelperFragment")
                        }
                        // Runs the add immediately so the fragment is attached before
                        // startActivityForResult is called on it below, which would otherwise
                        // throw.
                        activity.supportFragmentManager.executePendingTransactions()
                    }
                    // Reassigned on every call, so a reused fragment reports only to the latest
                    // continuation.
                    fragment.onYoutubeStateSet = { youtubeState ->
                        continuation.resume(youtubeState)
                        activity.supportFragmentManager.commit(allowStateLoss = true) { remove(fragment) }
                    }
                    fragment.startYoutubeStandaloneActivity(activity, wolYoutubeState)
                }
            }
    }

    class YoutubeHelperFragment : Fragment() {
        var onYoutubeStateSet: ((WolYoutubeState?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Keeps this same instance across configuration changes, so the callback set by open
            // survives a rotation of the caller.
            retainInstance = true
        }

        fun startYoutubeStandaloneActivity(context: Context, wolYoutubeState: WolYoutubeState) {
            startActivityForResult(intent(context, wolYoutubeState), 101)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Other request codes, a non-OK result or missing data are ignored, and the callback
            // is not called.
            if (requestCode == 101
                && resultCode == Activity.RESULT_OK && data != null
            ) {
                onYoutubeStateSet?.invoke(getYoutubeState(data))
            }
        }
    }

    private val youtubeTracker by lazy {
        YouTubePlayerTracker()
    }
    private val wolYoutubeState by lazy {
        // Requires the launching intent to carry the state; the cast fails if the extra is
        // missing.
        getYoutubeState(intent) as WolYoutubeState
    }

    /**
     * Enabled from the start, so the first back press is intercepted. It writes the result,
     * disables itself and re-dispatches back, so the default handler finishes the activity instead
     * of this callback running again. Example: paused at 42.5 s gives WolYoutubeState(id, 42.5f,
     * false), so reopening with it cues rather than plays from 42.5.
     */
    private val exitPlayerCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = Intent()
            intent.putExtra(
                "youtube_state",
                WolYoutubeState(
                    wolYoutubeState.videoId,
                    youtubeTracker.currentSecond,
                    youtubeTracker.state == PlayerConstants.PlayerState.PLAYING
                )
            )
            setResult(Activity.RESULT_OK, intent)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, exitPlayerCallback)
        val b = ActivityWolYoutubeBinding.inflate(layoutInflater)
        setContentView(b.root)

        lifecycle.addObserver(b.youtubePlayerView)
        b.youtubePlayerView.matchParent()

        b.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // The tracker receives player events, so the currentSecond and state read by the
                // back callback follow playback.
                youTubePlayer.addListener(youtubeTracker)
                val playerUi =
                    DefaultPlayerUiController(b.youtubePlayerView, youTubePlayer).apply {
                        // The fullscreen button acts as back, so it also leaves through
                        // exitPlayerCallback and returns the position.
                        setFullscreenButtonClickListener(View.OnClickListener {
                            onBackPressedDispatcher.onBackPressed()
                        })
                    }
                b.youtubePlayerView.setCustomPlayerUi(playerUi.rootView)

                // isAutoPlay picks loadVideo or cueVideo, both with the same id and start second.
                if (wolYoutubeState.isAutoPlay) {
                    youTubePlayer.loadVideo(
                        wolYoutubeState.videoId,
                        wolYoutubeState.startInSeconds
                    )
                } else {
                    youTubePlayer.cueVideo(
                        wolYoutubeState.videoId,
                        wolYoutubeState.startInSeconds
                    )
                }
            }
        })
    }
}
