/*
 * Handles player events for each embedded BBNativePlayerView, and its only effect is to lock the
 * hosting activity to portrait when the player leaves fullscreen. Every other PlayerEventListener
 * callback is a no-op that returns Unit, so setup, loading, playback, ad and error events are all
 * ignored.
 */
package com.ixtafen.weeronline.ui.cms

import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.enums.Phase
import com.selnorix.bbnativeshared.enums.State
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Project
import playerevents.PlayerEventListener

/**
 * Keeps the activity passed in by the composable so that a player callback can change its
 * orientation.
 */
internal class BbwPlayerOverlayListener(private val activity: FragmentActivity) : PlayerEventListener {
    /**
     * Setup, project and clip loading callbacks do nothing, so a failed load goes unreported by
     * this listener.
     */
    override fun didSetupWithJsonUrl(playerView: BBNativePlayerView, jsonUrl: String?) = Unit

    override fun didTriggerProjectLoaded(playerView: BBNativePlayerView, project: Project?) = Unit

    override fun didTriggerMediaClipLoaded(playerView: BBNativePlayerView, clip: MediaClip?) = Unit

    override fun didTriggerMediaClipFailed(playerView: BBNativePlayerView) = Unit

    /**
     * Player errors and ad errors are dropped; nothing is logged or shown from this class.
     */
    override fun didFailWithError(playerView: BBNativePlayerView, error: String?) = Unit

    override fun didTriggerAdError(playerView: BBNativePlayerView, error: String?) = Unit

    override fun didTriggerAutoPause(playerView: BBNativePlayerView, reason: String?) = Unit

    override fun didTriggerAutoPausePlay(playerView: BBNativePlayerView, reason: String?) = Unit

    override fun didTriggerAdLoaded(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdLoadStart(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdStarted(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdNotFound(playerView: BBNativePlayerView) = Unit

    /**
     * Ad quartile events get no tracking here.
     */
    override fun didTriggerAdQuartile1(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdQuartile2(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdQuartile3(playerView: BBNativePlayerView) = Unit

    override fun didTriggerCanPlay(playerView: BBNativePlayerView) = Unit

    override fun didTriggerPlay(playerView: BBNativePlayerView) = Unit

    override fun didTriggerPause(playerView: BBNativePlayerView) = Unit

    override fun didTriggerStall(playerView: BBNativePlayerView) = Unit

    override fun didTriggerPlaying(playerView: BBNativePlayerView) = Unit

    override fun didTriggerSeeking(playerView: BBNativePlayerView) = Unit

    /**
     * Nullable payloads such as seek time, duration and phase are accepted but never read, so null
     * values cause no trouble.
     */
    override fun didTriggerSeeked(playerView: BBNativePlayerView, time: Double?) = Unit

    override fun didTriggerDurationChange(playerView: BBNativePlayerView, duration: Double?) = Unit

    override fun didTriggerPhaseChange(playerView: BBNativePlayerView, phase: Phase?) = Unit

    override fun didTriggerViewStarted(playerView: BBNativePlayerView) = Unit

    override fun didTriggerViewFinished(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAdFinished(playerView: BBNativePlayerView) = Unit

    override fun didTriggerAllAdsCompleted(playerView: BBNativePlayerView) = Unit

    override fun didTriggerEnded(playerView: BBNativePlayerView) = Unit

    override fun didTriggerStateChange(playerView: BBNativePlayerView, state: State?) = Unit

    override fun didCloseModalPlayer(playerView: BBNativePlayerView) = Unit

    /**
     * Open-URL requests are ignored, so a link tapped in the player opens nothing through this
     * listener.
     */
    override fun didRequestOpenUrl(playerView: BBNativePlayerView, url: String?) = Unit

    override fun didTriggerVolumeChange(playerView: BBNativePlayerView, volume: Double?) = Unit

    override fun didTriggerApiReady(playerView: BBNativePlayerView) = Unit

    override fun didRequestCollapse(playerView: BBNativePlayerView) = Unit

    override fun didRequestExpand(playerView: BBNativePlayerView) = Unit

    /**
     * Custom statistics arrive with a non-null ident, event and aux map, unlike most payloads
     * here, but they are discarded too.
     */
    override fun didTriggerCustomStatistics(playerView: BBNativePlayerView, ident: String, ev: String, aux: Map<String, String>) = Unit

    override fun didTriggerModeChange(playerView: BBNativePlayerView, mode: String?) = Unit

    /**
     * Entering fullscreen leaves the orientation alone; only leaving fullscreen changes it.
     */
    override fun didTriggerFullscreen(playerView: BBNativePlayerView) = Unit

    /**
     * Sets the activity back to portrait after fullscreen ends. The request stays in force
     * afterwards, so the screen will not rotate to landscape until something else changes
     * requestedOrientation.
     */
    override fun didTriggerRetractFullscreen(playerView: BBNativePlayerView) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
