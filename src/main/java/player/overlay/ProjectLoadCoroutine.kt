/*
 * Passes a Project taken from projectData under the key projectData, together with v, w, x and y
 * unchanged, to view.f's load. When f is null nothing happens, and a missing or non-Project entry
 * throws.
 */
package player.overlay

import app.callbacks.ProgramController
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.Project

class ProjectLoadCoroutine(
    private val view: BBNativePlayerView,
    private val projectData: Map<String, Any>,
    private val v: String, private val w: Double, private val x: Number,
    private val y: Map<String, String>
) {
    fun loadProject() {
        view.f?.let {
            it.load(
                (projectData["projectData"]
                        as Project),
                v,
                w,
                x,
                y
            )
        }
    }
}
