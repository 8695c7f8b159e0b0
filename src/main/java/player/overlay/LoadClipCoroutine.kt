package player.overlay

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.MediaClip
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that hands the clip and its load options to the
 * player view's program controller.
 *
 * @param view The player view whose program controller loads the clip.
 * @param clip The clip to load.
 */
fun loadClip(
    view: BBNativePlayerView,
    clip: MediaClip,
    clipPlaylist: Ref.ObjectRef<String?>,
    currentIndex: Ref.BooleanRef,
    customAdParams: Ref.ObjectRef<Number?>,
    disableAutoPlay: Ref.ObjectRef<Map<String, String>?>
): suspend CoroutineScope.() -> Unit = {
    view.f?.loadMediaClip(
        clip,
        clipPlaylist.element,
        currentIndex.element,
        customAdParams.element,
        disableAutoPlay.element,
        null)
}
