/*
 * Loads a clip list into the view's program controller, taken from the clipListData entry of the
 * data map. The title, flag, number, extras and index passed along are read from the shared Ref
 * holders at call time, so later changes to them are picked up.
 */
package player.overlay

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.MediaClipList
import kotlin.jvm.internal.Ref

internal class LoadClipListJob(
    private val view: BBNativePlayerView,
    private val data: Map<String, Any?>,
    private val titleRef: Ref.ObjectRef<String>,
    private val flagRef: Ref.BooleanRef,
    private val numberRef: Ref.ObjectRef<Number>,
    private val extrasRef: Ref.ObjectRef<Map<String, String>>,
    private val indexRef: Ref.ObjectRef<Int>,
) {
    fun run() {
        val controller = view.programController ?: return
        // A missing or wrongly typed entry throws here, whereas a null controller returned quietly
        // above.
        val clipList = data["clipListData"] as MediaClipList
        controller.loadClipList(
            clipList,
            titleRef.element,
            flagRef.element,
            numberRef.element,
            extrasRef.element,
            indexRef.element,
        )
    }
}
