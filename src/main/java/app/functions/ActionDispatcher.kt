package app.functions

import com.ixtafen.weeronline.support.map.`MapViewWrapperKt$MapViewWrapper$lambda$2$0$$inlined$onDispose$1`
import geometry.ComposeResult
import gesture.DragEvent
import gesture.DragScope
import gesture.DragSettings
import app.ui.Orientation
import kotlin.jvm.internal.D_2
import org.osmdroid.views.MapView
import state.ListenerRegistry
import state.StateEvent
import touch.PressInteraction
import transition.TransitionState

/** Shared body of several small callbacks; [kind] selects which one runs. */
class ActionDispatcher(val kind: Int, val target: Any?, val extra: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val isPress = (arg as MutatorMutex).dispatchChange(target as PressInteraction)
                val ref = extra as D_2
                // Sticky flag: once any dispatch reports a press it stays true for later calls
                // sharing the same ref.
                ref.a = ref.a || isPress
                // Returns true only while no dispatch has reported a press yet.
                return !ref.a
            }

            1 -> {
                val drag = arg as DragEvent.Delta
                // A reversed drag flips the sign, so the offset points the other way.
                val direction = if (!drag.reverse) 1f else -1f
                val factor = (extra as DragSettings).orientation
                val offset = if (factor == Orientation.Horizontal) {
                    ComposeResult.copyWith(drag.offset, 0f, 1)
                } else {
                    ComposeResult.copyWith(drag.offset, 0f, 2)
                }
                (target as DragScope).dispatchDrag(1, ComposeResult.times(offset, direction))
                return Unit
            }

            2 -> {
                val cb = target as TransitionState.Entry
                // The handle is cancelled and cleared before the continuation resumes. A second
                // call then finds both null and does nothing.
                val dispose = cb.handle
                dispose?.cancel()
                cb.handle = null
                val continuation = (extra as TransitionState).continuation
                continuation?.complete(Unit)
                (extra as TransitionState).continuation = null
                return Unit
            }

            3 -> {
                val registry = target as ListenerRegistry
                val call = registry.listeners
                val key = extra as Function1<StateEvent, Unit>
                call.add(key)
                // The listener is already registered here. The returned Removal holds the same
                // registry and key.
                return ListenerRegistry.Removal(registry, key)
            }

            else -> {
                return `MapViewWrapperKt$MapViewWrapper$lambda$2$0$$inlined$onDispose$1`(
                    target as Function1<MapView, Unit>,
                    extra as MapView
                )
            }
        }
    }
}
