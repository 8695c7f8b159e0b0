// Stand-in for the Blue Billywig player SDK's event listener (no registry serves the SDK): the events that a player view reports to the app.
package playerevents

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.enums.Phase
import com.selnorix.bbnativeshared.enums.State
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Project

interface PlayerEventListener {
    fun didSetupWithJsonUrl(playerView: BBNativePlayerView, jsonUrl: String?)
    fun didTriggerProjectLoaded(playerView: BBNativePlayerView, project: Project?)
    fun didTriggerMediaClipLoaded(playerView: BBNativePlayerView, clip: MediaClip?)
    fun didTriggerMediaClipFailed(playerView: BBNativePlayerView)
    fun didFailWithError(playerView: BBNativePlayerView, error: String?)
    fun didTriggerAdError(playerView: BBNativePlayerView, error: String?)
    fun didTriggerAutoPause(playerView: BBNativePlayerView, reason: String?)
    fun didTriggerAutoPausePlay(playerView: BBNativePlayerView, reason: String?)
    fun didTriggerAdLoaded(playerView: BBNativePlayerView)
    fun didTriggerAdLoadStart(playerView: BBNativePlayerView)
    fun didTriggerAdStarted(playerView: BBNativePlayerView)
    fun didTriggerAdNotFound(playerView: BBNativePlayerView)
    fun didTriggerAdQuartile1(playerView: BBNativePlayerView)
    fun didTriggerAdQuartile2(playerView: BBNativePlayerView)
    fun didTriggerAdQuartile3(playerView: BBNativePlayerView)
    fun didTriggerCanPlay(playerView: BBNativePlayerView)
    fun didTriggerPlay(playerView: BBNativePlayerView)
    fun didTriggerPause(playerView: BBNativePlayerView)
    fun didTriggerStall(playerView: BBNativePlayerView)
    fun didTriggerPlaying(playerView: BBNativePlayerView)
    fun didTriggerSeeking(playerView: BBNativePlayerView)
    fun didTriggerSeeked(playerView: BBNativePlayerView, time: Double?)
    fun didTriggerDurationChange(playerView: BBNativePlayerView, duration: Double?)
    fun didTriggerPhaseChange(playerView: BBNativePlayerView, phase: Phase?)
    fun didTriggerViewStarted(playerView: BBNativePlayerView)
    fun didTriggerViewFinished(playerView: BBNativePlayerView)
    fun didTriggerAdFinished(playerView: BBNativePlayerView)
    fun didTriggerAllAdsCompleted(playerView: BBNativePlayerView)
    fun didTriggerEnded(playerView: BBNativePlayerView)
    fun didTriggerStateChange(playerView: BBNativePlayerView, state: State?)
    fun didCloseModalPlayer(playerView: BBNativePlayerView)
    fun didRequestOpenUrl(playerView: BBNativePlayerView, url: String?)
    fun didTriggerVolumeChange(playerView: BBNativePlayerView, volume: Double?)
    fun didTriggerApiReady(playerView: BBNativePlayerView)
    fun didRequestCollapse(playerView: BBNativePlayerView)
    fun didRequestExpand(playerView: BBNativePlayerView)
    fun didTriggerCustomStatistics(playerView: BBNativePlayerView, ident: String, ev: String, aux: Map<String, String>)
    fun didTriggerModeChange(playerView: BBNativePlayerView, mode: String?)
    fun didTriggerFullscreen(playerView: BBNativePlayerView)
    fun didTriggerRetractFullscreen(playerView: BBNativePlayerView)
}
