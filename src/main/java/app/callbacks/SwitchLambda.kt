/*
 * Implements a one-argument function whose behavior is chosen by the integer kind fixed at
 * construction. invoke casts the argument p, and often the captured target, to the types that
 * branch expects, then runs that branch. Kinds 0 through 12 each return from inside the when. Any
 * other kind reaches the code after it, which treats p as an optional failure and target as a job
 * to fail or complete. If a kind is paired with a target of the wrong type, the cast throws
 * ClassCastException, so each construction site must match kind to target.
 */
package app.callbacks

import androidx.compose.ui.layout.Placeable
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import consent.ConsentState
import dalvatia.network.consent.ConsentData
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kind picks the branch in invoke and target is the value that branch casts; both are plain JVM
 * fields.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // p must be a non-null Exception here or the cast throws.
                val e = p as Exception
                ProgramController.report(e)
                return Unit
            }

            1 -> {
                val builder = p as Gi.a_2
                val lookup = target as Ei.i_2
                builder.a("type", Ii.K0_2.b)
                // The nested WidgetLambda of kind 1 receives the same lookup and adds one element
                // per entry of lookup.e, so the sealed descriptor's value lists every registered
                // subclass serializer.
                builder.a("value", Gi.i_2.c("kotlinx.serialization.Sealed<" + lookup.a.x() + ">", Gi.j_2.a_2.a, arrayOf<SerialDescriptor>(), WidgetLambda(1, lookup)))
                builder.b = lookup.b
                return Unit
            }

            2 -> {
                // Places the target at offset (0, 0) in the scope p, the same as WidgetLambda kind
                // 6.
                Placeable.a_2.m(p as Placeable.a_2, target as Placeable, 0, 0)
                return Unit
            }

            3 -> {
                val index = (p as Int).toInt()
                val state = target as M.x0_2
                val layoutInfo = state.o.invoke() as M.O_2
                // The range excludes itemCount, so with 5 items indices 0 to 4 pass and index 5
                // produces the message "out of bounds [0, 5)".
                if (!(index in 0 until layoutInfo.itemCount)) {
                    I.c_2.a("Can't scroll to index $index, it is out of bounds [0, " + layoutInfo.itemCount + ')')
                }
                Lb.b_2.k(state.O1(), null, null, M.x0_2.a(state, index, null), 3)
                return true
            }

            4 -> {
                var delta = p as Float
                val scroller = target as S.V0_2
                val animatable = scroller.a
                val newValue = animatable.c() + delta
                val maximum = scroller.b
                // Clamp the scroll delta so the value stays within [0, maximum]
                if (newValue > maximum.c()) {
                    delta = maximum.c() - animatable.c()
                } else if (newValue < 0.0f) {
                    delta = -animatable.c()
                }
                // The returned delta is the amount actually applied: at value 90 with maximum 100,
                // a delta of 20 becomes 10; at value 5, a delta of -8 becomes -5.
                animatable.h(animatable.c() + delta)
                return delta
            }

            5 -> {
                val scope = p as bg.j_2
                val consentData = scope.a(ConsentData::class) as ConsentData
                // Looks up the ConsentData registered for that class in the scope p and wraps it
                // in a new ConsentState.
                return ConsentState(consentData, 6)
            }

            6 -> {
                val out = p as MutableList<Any?>
                val node = target as b0.g_2
                // Returns false and leaves out unchanged when there is nothing to add; d() is
                // called again below, and the !! relies on that second call also returning
                // non-null.
                if (node.s.d() == null) {
                    return false
                }
                val item = node.s.d()!!
                out.add(item.a)
                return true
            }

            7 -> {
                // Ignores p and returns the captured FrameLayout.
                return target as android.widget.FrameLayout
            }

            8 -> {
                val action = p as SearchGpsItemAction
                val callback = target as Function1<Any?, Any?>
                // Wraps the item action in a screen-level action so the captured callback sees a
                // single action type.
                callback.invoke(SearchScreenAction.GpsItemAction(action))
                return Unit
            }

            9 -> {
                val semantics = p as j1.H_2
                // Stores the captured text under that key in p.
                semantics.a(j1.B_2.d_4, target as String)
                return Unit
            }

            10 -> {
                val t = p as Throwable?
                val switch = target as pg.c_2
                // A pg.d_2 target shares a counter: each call decrements it, and only the call
                // that brings it to zero or below goes on to cancel or close. With a count of 2,
                // the first call returns here and the second proceeds. Other pg.c_2 types proceed
                // at once.
                if (switch is pg.d_2 &&
                    pg.d_2.e.decrementAndGet(switch) > 0) {
                    return Unit
                }
                if (t != null) {
                    var cancel = t as? CancellationException
                    // A failure that is not already a CancellationException is wrapped with the
                    // message "Client scope is canceled" and t as cause, so the cancel call always
                    // gets a CancellationException.
                    if (cancel == null) {
                        cancel = H8.b_2.a(
                            "Client scope is canceled", t)
                    }
                    coroutines.internal.C_2.c(switch, cancel)
                } else {
                    // A null throwable means normal completion, so the target is closed rather
                    // than canceled.
                    switch.close()
                }
                return Unit
            }

            11 -> {
                val key = p as q1.N_2
                // Copies every field of the key except the first, which becomes null, so lookups
                // differing only in that field share one result; the current value of the returned
                // flow is returned.
                val copy = q1.N_2(null, key.b, key.c, key.d, key.e)
                val stateFlow = (target as androidx.compose.ui.text.font.b_2)
                    .b(copy)
                return stateFlow.value
            }

            12 -> {
                val builder = p as Ji.e_2
                builder.l = true
                builder.c = true
                builder.a = true
                builder.k = true
                val moduleBuilder = Li.f_2()
                val endpoint = target as t5.e_2
                // The defaults for t5.B_2, Throwable, Long, Flow and StateFlow are registered
                // before endpoint.b adds its entries, and the builder is finalized only afterwards
                // into builder.m.
                moduleBuilder.c(t5.B_2::class, t5.C_2(endpoint))
                moduleBuilder.c(Throwable::class, app.cash.zipline.internal.bridge.a_2.a)
                moduleBuilder.c(Long::class, t5.w_2.a)
                moduleBuilder.e(Flow::class, B.V0_2(13))
                moduleBuilder.e(StateFlow::class, Ai.q_2(12))
                val module = endpoint.b
                module.a(moduleBuilder)
                builder.m = moduleBuilder.f()
                return Unit
            }
        }

        // Reached for any kind outside 0 to 12: a non-null failure fails the job with an "Engine
        // failed" cause wrapping it, and null completes the job normally, each after logging which
        // case occurred.
        val e = p as Throwable?
        val logger = app.http.D_2.a
        val job = target as ii.y0_2
        if (e != null) {
            logger.i("Cancelling request because engine Job failed with error: $e")
            job.o(H8.b_2.a("Engine failed", e))
        } else {
            logger.i("Cancelling request because engine Job completed")
            job.h2()
        }
        return Unit
    }
}
