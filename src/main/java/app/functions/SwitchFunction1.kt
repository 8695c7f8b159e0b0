/*
 * Packs several one-argument lambdas into one class: id picks the body, captured holds the single
 * captured value, and p1 is the argument. Branch 1 is the largest. It applies a scroll delta to a
 * LazyListState, tries to shift the measured layout by the rounded pending offset, and schedules a
 * prefetch for the scroll direction. Branches 1, 3 and the else branch return a value, and all
 * others return Unit.
 */
package app.functions

import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Placeable
import app.lambdas.SwitchFunction2
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.screen.radar.RadarMapAction
import com.ixtafen.weeronline.ui.ads.`AdContainerKt$AdViewHost$lambda$1$0$$inlined$onDispose$1`
import kotlin.math.abs
import org.koin.core.KoinApplication
import org.koin.core.qualifier.StringQualifier

// Runs the lambda body selected by id on the captured value.
class SwitchFunction1(
    private val id: Int,
    private val captured: Any?
) : Function1<Any?, Any?> {
    /**
     * p1 and captured are cast to the types each branch expects; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val receiver = p1 as j1.H_2
                j1.E_2.b(receiver, captured as String)
                j1.E_2.c(receiver, 5)
            }

            1 -> {
                // scroll handler: returns the negated part of the delta the list consumed
                var delta = -(p1 as Float)
                val state = captured as LazyListState
                var consumed = 0.0f
                // Scrolling goes ahead only if the list can move in the delta's direction: a
                // negative delta needs state.d() and a positive one needs state.c(), while zero
                // always passes. Otherwise consumed stays 0 and -0.0 is returned.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    // A leftover pending offset over 0.5 is only reported with the message. The
                    // new delta is still added on top of it.
                    if (!(abs(state.h) <= 0.5f)) {
                        I.c_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Amounts of 0.5 or less stay pending in state.h and add up across calls until
                    // they pass 0.5. Only then is a shift tried with the rounded value; for
                    // example, 0.3 and then 0.4 give 0.7, which rounds to 1.
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        // The second argument is the negation of state.b. A null result sends
                        // control to the else branch below.
                        var measureResult: L.y_2? = (state.f.value as L.y_2).n(rounded, !state.b)
                        if (measureResult != null) {
                            // When state.c exists it must shift by the same amount. If it cannot,
                            // measureResult is set to null, so the main result is not applied
                            // either.
                            val approachResult = state.c
                            if (approachResult != null) {
                                val shiftedApproach = approachResult.n(rounded, true)
                                if (shiftedApproach != null) {
                                    state.c = shiftedApproach
                                } else {
                                    measureResult = null
                                }
                            }
                        }
                        val prefetchScope = state.r
                        val prefetch = state.a
                        if (measureResult != null) {
                            // scrolled is the part of pending that is no longer left in state.h
                            // after the apply.
                            state.g(measureResult, state.b, true)
                            state.w.value = Unit
                            val scrolled = pending - state.h
                            // Prefetch work runs only when state.k is true and the result has at
                            // least one entry in m().
                            if (state.k) {
                                if (!measureResult.m().isEmpty()) {
                                    // A negative scrolled means moving toward the end. The index
                                    // returned for that direction is used only if it lies within 0
                                    // until j().
                                    val towardEnd = scrolled < 0.0f
                                    val index = L.a_2.a(measureResult, towardEnd)
                                    if (index >= 0 && index < measureResult.j()) {
                                        // A new index starts a new request. If the direction
                                        // flipped since the last one, the old request is cancelled
                                        // and the stored index is reset to -1 first.
                                        if (index != prefetch.a) {
                                            if (prefetch.c != towardEnd) {
                                                prefetch.a = -1
                                                prefetch.b?.cancel()
                                                prefetch.b = null
                                            }
                                            prefetch.c = towardEnd
                                            prefetch.a = index
                                            val listState = prefetchScope.a
                                            // The read of listState.f.value is wrapped by the
                                            // calls on y0.f_2.a_2. d runs in finally, so the state
                                            // saved by b is restored even if the read throws.
                                            val snapshot = y0.f_2.a_2.a()
                                            val readObserver = snapshot?.e()
                                            val previous = y0.f_2.a_2.b(snapshot)
                                            val layout: L.y_2
                                            try {
                                                layout = listState.f.value as L.y_2
                                            } finally {
                                                y0.f_2.a_2.d(snapshot, previous, readObserver)
                                            }
                                            val constraints = layout.j
                                            val lookahead = listState.d
                                            val onPrefetched = B.V0_2(index, layout)
                                            // The returned request is kept in prefetch.b so that a
                                            // later change of direction can cancel it.
                                            prefetch.b = listState.q.a(index, constraints, lookahead, onPrefetched)
                                        }
                                        // Toward the end, the request's a() is called once the
                                        // last item's a() plus c(), plus k(), minus h() is below
                                        // -scrolled. For example, 900+120+0-1000 = 20 with
                                        // scrolled = -30 gives 20 < 30, which triggers it.
                                        if (towardEnd) {
                                            val lastItem = Eh.t_2.C0(measureResult.m())
                                            if (lastItem.a() + lastItem.c() + measureResult.k() - measureResult.h() < -scrolled) {
                                                prefetch.b?.a()
                                            }
                                        } else {
                                            // Toward the start, the same call happens when l()
                                            // minus the first item's c() is below scrolled. For
                                            // example, l()=0 and c()=-15 give 15, and with
                                            // scrolled = 20 that is 15 < 20.
                                            val firstItem = Eh.t_2.u0(measureResult.m())
                                            if (measureResult.l() - firstItem.c() < scrolled) {
                                                prefetch.b?.a()
                                            }
                                        }
                                    }
                                }
                                // The latest scrolled amount is kept whenever state.k is set, even
                                // when no index qualified.
                                prefetch.e = scrolled
                            }
                        } else {
                            // When the shift was not applied, state.l?.h() is called, and the same
                            // prefetch steps run against state.j() instead of a shifted result.
                            state.l?.h()
                            val scrolled = pending - state.h
                            val layoutInfo = state.j()
                            if (state.k) {
                                if (!layoutInfo.m().isEmpty()) {
                                    val towardEnd = scrolled < 0.0f
                                    val index = L.a_2.a(layoutInfo, towardEnd)
                                    if (index >= 0 && index < layoutInfo.j()) {
                                        if (index != prefetch.a) {
                                            if (prefetch.c != towardEnd) {
                                                prefetch.a = -1
                                                prefetch.b?.cancel()
                                                prefetch.b = null
                                            }
                                            prefetch.c = towardEnd
                                            prefetch.a = index
                                            val listState = prefetchScope.a
                                            val snapshot = y0.f_2.a_2.a()
                                            val readObserver = snapshot?.e()
                                            val previous = y0.f_2.a_2.b(snapshot)
                                            val layout: L.y_2
                                            try {
                                                layout = listState.f.value as L.y_2
                                            } finally {
                                                y0.f_2.a_2.d(snapshot, previous, readObserver)
                                            }
                                            val constraints = layout.j
                                            val lookahead = listState.d
                                            val onPrefetched = B.V0_2(index, layout)
                                            prefetch.b = listState.q.a(index, constraints, lookahead, onPrefetched)
                                        }
                                        if (towardEnd) {
                                            val lastItem = Eh.t_2.C0(layoutInfo.m())
                                            if (lastItem.a() + lastItem.c() + layoutInfo.k() - layoutInfo.h() < -scrolled) {
                                                prefetch.b?.a()
                                            }
                                        } else {
                                            val firstItem = Eh.t_2.u0(layoutInfo.m())
                                            if (layoutInfo.l() - firstItem.c() < scrolled) {
                                                prefetch.b?.a()
                                            }
                                        }
                                    }
                                }
                                prefetch.e = scrolled
                            }
                        }
                    }
                    // Any pending offset still above 0.5 is taken out of delta and cleared, so
                    // only the applied part counts as consumed. For example, p1 = 10.4 gives delta
                    // -10.4, and if all -10.4 is still pending, delta becomes 0. A remainder of
                    // 0.5 or less stays in state.h for the next call and still counts as consumed.
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                // Negating again gives back the caller's sign: p1 = 10.4, fully consumed as delta
                // -10.4, returns 10.4.
                return -consumed
            }

            2 -> {
                val source = captured as N.W_2
                val receiver = p1 as M.F0_2
                val snapshot = y0.f_2.a_2.a()
                val readObserver = snapshot?.e()
                val previous = y0.f_2.a_2.b(snapshot)
                try {
                    // Calls receiver.a with source.e between the same save and restore calls used
                    // for the prefetch read, with the restore in finally.
                    receiver.a(source.e)
                } finally {
                    y0.f_2.a_2.d(snapshot, previous, readObserver)
                }
            }

            3 -> {
                // Returns whatever the captured function returns, not Unit.
                return (captured as Function0<*>).invoke()
            }
            4 -> {
                val q0 = p1 as KoinApplication
                val h = captured as App
                // Builds a Koin module holding one Factory definition of
                // NotificationSubscriptionChecker under qualifier Dj.b_2.c. Its instances are
                // produced by SwitchFunction2 with id 2 and the captured App. The module is then
                // handed to the KoinApplication.
                val module = org.koin.core.module.Module(false)
                val definition = SwitchFunction2(2, h)
                val kind = zj.b_2.Factory
                val type = NotificationSubscriptionChecker::class
                val qualifier: StringQualifier = Dj.b_2.c
                val beanDefinition = zj.a_2(qualifier, type, null, definition, kind)
                module.a(Bj.a_2(beanDefinition))
                q0.a(B.t_2.E(module))
            }
            5 -> {
                val b1 = p1 as Placeable.PlacementScope
                b1.j(captured as Placeable, 0, 0, 0f)
            }
            6 -> {
                (captured as MainViewModel).updateSelectedBottomMenu(p1 as Int)
            }
            7 -> {
                (captured as (RadarMapAction) -> Unit).invoke(p1 as RadarMapAction)
            }
            else -> {
                // Returns a new AdViewHost onDispose object that holds the captured FrameLayout,
                // rather than Unit.
                return `AdContainerKt$AdViewHost$lambda$1$0$$inlined$onDispose$1`(captured as FrameLayout)
            }
        }
        return Unit
    }

}
