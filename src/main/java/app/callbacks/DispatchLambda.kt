/*
 * Runs one of thirteen callback bodies, chosen by `kind`, casting `captured` and the argument per
 * branch, much like ActionLambda. These bodies include HTTP client setup, dependency registration,
 * pager scrolling, drawable drawing, recomposer shutdown and service construction. Branch 3
 * returns the scroll amount it accepts, and branches 6, 12 and the final one return objects; the
 * rest return Unit. Any kind outside 0..12 runs the final branch.
 */
package app.callbacks

import F.C1_2
import H0.t_2
import N.K_2
import N.N_2
import N.W_2
import Z0.e0_2
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.y_2
import co.touchlab.kermit.Logger
import com.russhwolf.settings.Settings
import com.ixtafen.weeronline.databinding.FragmentWidgetConfigurationBinding
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.failOnApiError
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import coroutines.internal.C_2
import coroutines.internal.h0_2
import coroutines.internal.y0_2
import dalvatia.network.remoteconfig.RemoteConfig
import io.ktor.client.HttpClientConfig
import j0.F_2
import j0.G0_2
import j0.W0_2
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.StringQualifier
import java.util.concurrent.CancellationException

class DispatchLambda(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val playerData = p1 as D6.b_2
                (captured as ProgramController).handleItem(playerData)
                return Unit
            }
            1 -> {
                val config = p1 as HttpClientConfig<*>
                val plugin: ug.c_2 = xg.b_2.d
                val json = captured as Json
                // The plugin is installed with a configuration built from the same Json before
                // failOnApiError runs, so both use one Json instance.
                config.a(plugin, Ie.e_2(0, json))
                failOnApiError(config, json)
                return Unit
            }
            2 -> {
                val module = p1 as org.koin.core.module.Module
                val configuration = captured as Configuration
                val singleton = zj.b_2.Singleton
                val rootQualifier: StringQualifier = Dj.b_2.c
                // Seven singletons are registered under the same root qualifier. Only the
                // Configuration, Logger and NetworkConfiguration factories capture the passed
                // configuration.
                val definition_1 = zj.a_2(rootQualifier, Configuration::class, null, Ke.h_2(0, configuration), singleton)
                module.a(Bj.e_2(definition_1))
                val definition_2 = zj.a_2(rootQualifier, Settings::class, null, Ke.i_2(0, 0.toByte()), singleton)
                module.a(Bj.e_2(definition_2))
                val definition_3 = zj.a_2(rootQualifier, RemoteConfig::class, null, Ke.j_2(0), singleton)
                module.a(Bj.e_2(definition_3))
                val definition_4 = zj.a_2(rootQualifier, Logger::class, null, Ke.c_2(0, configuration), singleton)
                module.a(Bj.e_2(definition_4))
                val definition_5 = zj.a_2(rootQualifier, CoroutineScope::class, null, Ie.a_2(1), singleton)
                module.a(Bj.e_2(definition_5))
                val definition_6 = zj.a_2(rootQualifier, Clock::class, null, Hh.b_2(1), singleton)
                module.a(Bj.e_2(definition_6))
                val definition_7 = zj.a_2(rootQualifier, NetworkConfiguration::class, null, Ke.d_2(0, configuration), singleton)
                module.a(Bj.e_2(definition_7))
                return Unit
            }
            3 -> {
                val requested = p1 as Float
                var result: Float = requested
                val state = captured as W_2
                val startOffsetOfPageFraction = H8.b_2.d(state)
                // Scroll by whole pixels and keep the fractional remainder for the next delta
                val scrollPixels = state.i + requested
                val toScroll = Vh.a_2.c(scrollPixels)
                // The remainder is stored before the threshold check, so even a negligible delta
                // still updates state.i.
                state.i = scrollPixels - toScroll
                // A request smaller than 0.0001 in magnitude skips all state changes below and is
                // returned unchanged.
                if (!(Math.abs(requested) < 0.0001f)) {
                    val absolutePixelOffset = startOffsetOfPageFraction + toScroll
                    val currentAbsolutePixelOffset = Zh.j_2.w(absolutePixelOffset, state.h, state.g)
                    // Whenever Zh.j_2.w changes the target, the consumed amount is returned
                    // instead of the request. For example, with start 90, a request of 30 and w
                    // returning 100, the method returns 10.
                    val mustConsumeNestedScroll = absolutePixelOffset != currentAbsolutePixelOffset
                    val consumed = currentAbsolutePixelOffset - startOffsetOfPageFraction
                    val consumedFloat = consumed.toFloat()
                    state.j = consumedFloat
                    // The direction flags change only for a non-zero move, so a zero move keeps
                    // the last direction.
                    if (Math.abs(consumed) != 0L) {
                        state.D_3.value = consumedFloat > 0.0f
                        state.E.value = consumedFloat < 0.0f
                    }
                    val layoutInfo = state.m_2.value as K_2
                    val consumedInt = consumed.toInt()
                    var newLayoutInfo: K_2? = null
                    // The offset is passed negated. The new layout is applied only if m succeeds
                    // and, when a target layout state.b exists, its m also succeeds; otherwise the
                    // fallback path below runs.
                    val animatePlacementData = layoutInfo.m(-consumedInt)
                    if (animatePlacementData != null) {
                        val targetLayoutInfo = state.b
                        if (targetLayoutInfo != null) {
                            val calculateNewTargetIndexAndOffset = targetLayoutInfo.m(-consumedInt)
                            if (calculateNewTargetIndexAndOffset != null) {
                                state.b = calculateNewTargetIndexAndOffset
                                newLayoutInfo = animatePlacementData
                            }
                        } else {
                            newLayoutInfo = animatePlacementData
                        }
                    }
                    if (newLayoutInfo != null) {
                        // The layout found above is applied with state.a, and then z is written to
                        // signal the change.
                        state.h(
                            newLayoutInfo,
                            state.a,
                            true
                        )
                        state.z.value = Unit
                    } else {
                        val scrollDelegate: N_2 = state.d
                        val pagerState = scrollDelegate.a
                        // The delta is expressed as a fraction of q(); for example, 150 px with
                        // q() = 300 adds 0.5. When q() is 0, the result is 0 rather than infinity.
                        val itemSizeOrZero = if (pagerState.q() != 0) consumedInt.toFloat() / pagerState.q() else 0.0f
                        val delta: W0_2 = scrollDelegate.c
                        delta.h(delta.c() + itemSizeOrZero)
                        val remeasureIfAlive = state.w.value as e0_2?
                        remeasureIfAlive?.h()
                    }
                    // Both sides are Long or Float, so the return value is always a Float.
                    result = (if (mustConsumeNestedScroll) consumed else requested).toFloat()
                }
                return result
            }
            4 -> {
                val result = p1 as NotificationPermissionResult
                (captured as Function1<Any?, Any?>).invoke(MyPlacesAction.ToggleBellOnGpsPlace(result))
                return Unit
            }
            5 -> {
                val drawScope = p1 as DrawScope
                val canvas: H0.J_2 = drawScope.t1().a()
                // The size is packed as two float bit patterns in one long
                val width = Float.fromBits((drawScope.e() shr 32).toInt()).toInt()
                // For example, e() = 0x43480000_42C80000 gives width 200 and height 100. The toInt
                // calls truncate fractions, so 99.7 becomes 99.
                val height = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()).toInt()
                val drawable = captured as Drawable
                // Bounds always start at the origin, so the drawable fills the whole draw area.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(t_2.a(canvas))
                return Unit
            }
            6 -> {
                p1 as F_2?
                val state = captured as Z.a_2
                // The argument is ignored and the result depends only on the captured value.
                val state_3 = Z.f_2(state)
                return state_3
            }
            7 -> {
                val result = p1 as SelectedPlace?
                if (result != null) {
                    (captured as CityFragment).mainViewModel.setSelectedPlace(result)
                }
                (captured as CityFragment).cityViewModel.onSearchResultReceived()
                return Unit
            }
            8 -> {
                (captured as MutableState<Boolean>).value = p1 as Boolean
                return Unit
            }
            9 -> {
                val model = p1 as PlaceUiModel
                val binding: FragmentWidgetConfigurationBinding? = (captured as WidgetConfigurationFragment).binding
                // The binding must be non-null, because !! throws otherwise.
                binding!!.searchCityButton.setText(model.name)
                return Unit
            }
            10 -> {
                // The captured placeable is always placed at 0, 0.
                Placeable.a_2.k(p1 as Placeable.a_2, captured as Placeable, 0, 0)
                return Unit
            }
            11 -> {
                val recomposer = captured as G0_2
                val cause = p1 as Throwable?
                val cancellation: CancellationException = H8.b_2.a("Recomposer effect job completed", cause)
                // The lock on recomposer.c keeps the check of d and the following writes together.
                synchronized(recomposer.c) {
                    val parentJob: h0_2? = recomposer.d
                    // With a job present, the state becomes ShuttingDown, the job is cancelled, r
                    // is cleared, and a handler is attached to the job. Without a job, the
                    // exception is stored in e and the state goes straight to ShutDown.
                    if (parentJob != null) {
                        recomposer.u.l(null, G0_2.d_2.ShuttingDown)
                        parentJob.o(cancellation)
                        recomposer.r = null
                        parentJob.g0(C1_2(3, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.l(null, G0_2.d_2.ShutDown)
                    }
                }
                return Unit
            }
            12 -> {
                val scope = p1 as bg.j_2
                val holder: sf.h_2 = (captured as sf.f_2).d
                val firstService = scope.a(Gf.e_2::class) as Gf.e_2
                val secondService = scope.a(uf.c_2::class) as uf.c_2
                val mainDispatcher: ji.e_2 = ni.p_2.a.Q1()
                val supervisor: y0_2 = U2.a_2.d()
                // The scope combines the dispatcher from ni.p_2.a.Q1() with the job from
                // U2.a_2.d(). Both services must be resolvable from the scope, or the casts fail.
                val coroutineScope: ni.d_2 = C_2.a(mainDispatcher.plus(supervisor))
                val value = Kf.f_2(
                    holder,
                    firstService,
                    secondService,
                    coroutineScope,
                    F6.j_2(3)
                )
                val releaseAll = sf.d_2(
                    0,
                    value,
                    Kf.f_2::class.java,
                    "releaseAll",
                    "releaseAll()V",
                    0
                )
                // releaseAll is registered through androidx.lifecycle y_2.i.f before the instance
                // is returned, so it is hooked up before any caller receives it.
                y_2.i.f.a(If.c_2(releaseAll))
                return value
            }
            else -> {
                p1 as Eg.c_2?
                return captured as io.ktor.utils.io.i_2
            }
        }
    }
}
