/*
 * Forwards the clip list and the values currently held in the Ref holders to the player view's f,
 * doing nothing when f is null.
 */
package player.overlay

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.MediaClipList
import kotlin.jvm.internal.Ref

fun LoadClipContinuation(
    playerView: BBNativePlayerView,
    clipList: MediaClipList,
    autoplay: Ref.ObjectRef<String>,
    mute: Ref.BooleanRef,
    seekTo: Ref.ObjectRef<Number>,
    startTime: Ref.ObjectRef<Map<String, String>>,
    playlistItemIndex: Ref.ObjectRef<Int>
) {
    // Each Ref is read here at call time, so changes made to a holder before this point are the
    // ones passed on.
    playerView.f?.I(
        clipList,
        autoplay.element,
        mute.element,
        seekTo.element,
        startTime.element,
        playlistItemIndex.element
    )
}
