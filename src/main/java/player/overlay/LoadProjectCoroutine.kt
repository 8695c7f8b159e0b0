package player.overlay

import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeshared.model.Project
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that hands the project and its load options to
 * the player view's program controller.
 *
 * @param view The player view whose program controller loads the project.
 * @param project The project to load.
 */
fun loadProject(
    view: BBNativePlayerView,
    project: Project,
    clipPlaylist: Ref.ObjectRef<String?>,
    currentIndex: Ref.BooleanRef,
    customAdParams: Ref.ObjectRef<Number?>,
    disableAutoPlay: Ref.ObjectRef<Map<String, String>?>
): suspend CoroutineScope.() -> Unit = {
    view.f?.loadMediaProject(
        project,
        clipPlaylist.element,
        currentIndex.element,
        customAdParams.element,
        disableAutoPlay.element
    )
}
