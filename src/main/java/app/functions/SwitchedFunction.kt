/*
 * Dispatches a one-argument call to one of several bodies chosen by tag, each casting the argument
 * and the captured payload to the types that body needs. Tags 0 through 8 have their own branches,
 * and every other value falls to the last branch. A wrong type for the argument or payload
 * therefore fails with a ClassCastException rather than being skipped. Several branches only
 * change state and return Unit.
 */
package app.functions

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo
import com.ixtafen.weeronline.screen.weathermap.WeatherMapAction
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import com.ixtafen.weeronline.ui.support.toast.ui.`ToastAnchorStateKt$toastAnchor$lambda$0$0$0$$inlined$onDispose$1`
import kotlin.jvm.functions.Function1

/**
 * Groups several one-argument lambdas: [tag] selects the body that runs and [payload] holds the
 * value it captured.
 */
class SwitchedFunction(
    val tag: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(v: Any?): Any? = when (tag) {
        0 -> {
            // Applies a scroll delta within [0, maxValue], carrying the sub-pixel remainder
            // over to the next call; returns the part of the delta that was consumed.
            val pb = payload as ScrollValueState
            // Example: value 10, max 100, accumulator 0.2 and delta 3.5 give raw 13.7, round 3.7
            // to 4, store 14 and keep -0.3, returning 3.5; at value 98 a delta of 5 is clamped to
            // 100 and only 2 is returned.
            val raw = pb.value.intValue + (v as Float) + pb.accumulator
            val target = raw.coerceIn(0f, pb.maxValue.intValue.toFloat())
            val withinBounds = raw == target
            val delta = target - pb.value.intValue
            val r = Math.round(delta)
            pb.value.intValue = pb.value.intValue + r
            pb.accumulator = delta - r.toFloat()
            if (withinBounds) v else delta
        }

        1 -> {
            v as G0.b_2
            val p = payload as F.X0_2
            G0.b_2(p.c(p.k, v.a, p.j))
        }

        2 -> {
            v as InspectorInfo
            v.a.c(payload as Function1<*, *>, "offset")
            Unit
        }

        // Returns the captured view; the context is only cast.
        3 -> { v as Context; payload as View }

        4 -> {
            v as Boolean
            (payload as S.p0_2).q.value = v
            Unit
        }

        5 -> {
            v as Z0.p_2
            (payload as MutableState<Any?>).value = v
            Unit
        }

        6 -> {
            v as Boolean
            val p = payload as c0.q_2
            // Returns false without side effects when p.z is null; otherwise it stores the flag,
            // calls U and T, redraws and returns true.
            p.z?.let { d ->
                d.c = v
                b1.k_2.f(p).U()
                b1.k_2.f(p).T()
                p.invalidateDraw()
                true
            } ?: false
        }

        7 -> { v as WeatherMapAction; (payload as WeatherMapViewModel).processAction(v); Unit }

        8 -> { v as DisposableEffectScope
            // Builds the result for this DisposableEffectScope from the captured toast anchor
            // state.
            `ToastAnchorStateKt$toastAnchor$lambda$0$0$0$$inlined$onDispose$1`(payload as ToastAnchorState) }

        else -> { v as bg.j_2
            val component = (v.a(sf.k_2::class) as sf.k_2).a
            val identifier = (v.a(If.a_2::class) as If.a_2).a
            val p = payload as sf.f_2
            val selector = uf.b_2(component, identifier, p.h)
            val sink = v.a(xf.a_2::class) as xf.a_2
            // The selector and the sink are wrapped as a TaggedLambda with tag 6 and handed to
            // uf.c_2 along with p.g, whose result is returned.
            uf.c_2(p.g, TaggedLambda(6, selector, sink))
        }
    }
}
