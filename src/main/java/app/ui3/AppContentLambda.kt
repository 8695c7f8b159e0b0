/*
 * Implements one two-argument callback whose behaviour is fixed by kind at construction. Kinds 0
 * to 4 treat the first argument as a Composer and call one fixed composable with the captured
 * target and state, cast to the types that kind expects. Any other kind, including negative ones,
 * treats the first argument as an Int and dispatches on the runtime type of the second. Only kind
 * 0 reads the second argument, as flags that can make it skip composing.
 */
package app.ui3

import X.J_2

import android.content.Context
import android.graphics.drawable.Icon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenKt
import com.ixtafen.weeronline.screen.map.MapTileKt
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.support.youtube.WolYouTubeFullScreenHandler
import com.ixtafen.weeronline.ui.ads.LocalAdHelper
import com.ixtafen.weeronline.ui.cms.YoutubeCmsContentItemKt

import j0.C0_2
import j0.N0_2
import j0.N_2
import j0.Q0_2
import j0.h_2
import j0.s_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

import t0.g_2

/**
 * Function2 whose [kind] selects one of several composable calls made with the captured
 * [target] and [state]; any other kind dispatches on the type of the second argument.
 */
class AppContentLambda(
    val kind: Int,
    val target: Any?,
    val state: Any?
) : Function2<Any?, Any?, Unit> {

    // Only the second argument selects the branch
    constructor(ignored: Int, kind: Int, target: Any?, state: Any?) : this(kind, target, state)

    /**
     * Each branch casts its arguments and captured values unchecked, so a mismatch between kind
     * and the captured types throws ClassCastException here.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val introspectionFlags = p2 as Int
                // The two low bits of the flags feed composer.u; for example flags 2 give (2 and
                // 3) == 2, so the second argument is false. When u returns false, N is called and
                // nothing is composed.
                if (!composer.u(introspectionFlags and 1, (introspectionFlags and 3) != 2)) {
                    composer.N()
                    return
                }
                // The context comes from LocalContext, and its application context must be App or
                // the cast fails.
                val context = composer.q(LocalContext) as Context
                val application = context.applicationContext as App
                val parameters = application.adParameters
                val wolYouTubeFullScreenHandler = target as WolYouTubeFullScreenHandler
                val navigationState = state as Function2<Composer, Int, Unit>
                // The value built from the handler and the one built from the ad parameters are
                // passed as an array, together with a ContentLambda wrapping navigationState, so
                // that content runs with both values in place.
                s_2.b(
                    arrayOf<C0_2>(
                        YoutubeCmsContentItemKt.getLocalYouTubeFullScreenHandler().b(wolYouTubeFullScreenHandler),
                        LocalAdHelper.b(parameters)
                    ),
                    g_2.c(-1263601382, ContentLambda(0, navigationState), composer),
                    composer,
                    48
                )
            }
            // Kinds 1 to 4 ignore the second argument and pass fixed flag values through k_2.E.
            1 -> (target as J_2).b(state as Icon, p1 as Composer, k_2.E(49))
            2 -> (target as Z.a_2).b(state as Function0<Unit>, p1 as Composer, k_2.E(7))
            3 -> {
                val forecast = target as Forecast
                val modifier = state as Modifier
                TwoWeeksScreenKt.TwoWeeksForecast(forecast, modifier, p1 as Composer, k_2.E(49))
            }
            4 -> {
                val radarViewModel = target as RadarViewModel
                val mapViewState = state as MapViewState
                MapTileKt.RadarMapTile(radarViewModel, mapViewState, p1 as Composer, k_2.E(1))
            }
            else -> {
                // Here the first argument is an Int and is passed on to N_2.d as the changed
                // value.
                val changed = p1 as Int
                val data = p2
                // h_2 goes to the f of target; Q0_2 and any unmatched type are dropped; N0_2 and
                // c_2 are both handed to N_2.d first and then differ in the follow-up call.
                if (data !is h_2) {
                    if (data !is Q0_2) {
                        val scope = target as t0.l_2
                        if (data is N0_2) {
                            val composer = state as m0.k_2
                            N_2.d(composer, changed, data)
                            scope.e(data)
                            return
                        } else if (data is androidx.compose.runtime.c_2) {
                            val composer = state as m0.k_2
                            N_2.d(composer, changed, data)
                            data.d()
                            return
                        }
                        return
                    }
                    return
                }
                (target as t0.l_2).f.b(data)
            }
        }
    }
}
