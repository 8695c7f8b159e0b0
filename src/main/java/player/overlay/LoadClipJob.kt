/*
 * Loads a single media clip into the view's program controller. The clip comes from the clipData
 * entry of the data map, and the other four arguments are whatever values the shared Ref holders
 * contain when run is called.
 */
package player.overlay

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.MediaClip
import kotlin.jvm.internal.Ref

internal class LoadClipJob(
    private val view: BBNativePlayerView,
    private val data: Map<String, Any?>,
    private val titleRef: Ref.ObjectRef<String>,
    private val flagRef: Ref.BooleanRef,
    private val numberRef: Ref.ObjectRef<Number>,
    private val extrasRef: Ref.ObjectRef<Map<String, String>>,
) {
    fun run() {
        val controller = view.programController ?: return
        // If the key is missing or holds another type, this cast throws. A null controller instead
        // skips the load silently.
        val clip = data["clipData"] as MediaClip
        controller.loadClip(
            clip,
            titleRef.element,
            flagRef.element,
            numberRef.element,
            extrasRef.element,
        )
    }
}
