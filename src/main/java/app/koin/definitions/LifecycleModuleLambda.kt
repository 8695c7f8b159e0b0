/*
 * Runs one of five bodies chosen by caseIndex: two Koin factory bodies building AppLifecycle and
 * GetWintersportSnowHistoryUseCase, a composable drawing the drag icon tinted
 * WolColors.black_light_6, an empty body, and a saver body packing a k0_2 into a list via t_2.l.
 */
package app.koin.definitions

import B.t_2
import H0.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.i_2
import co.touchlab.kermit.Logger
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycle
import com.ixtafen.weeronline.mainkmp.wintersport.GetWintersportSnowHistoryUseCase
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepository
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolColors
import f0.O0_2
import h1.c_2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import x0.n_2

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class LifecycleModuleLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
        0 -> {
            // In both Koin bodies p1 is the resolving Scope and p2 is ignored; each dependency
            // comes from scope.get, which throws if nothing of that type is registered.
            val scope = p1 as Scope
            val appLifecycle = AppLifecycle(
                scope.get<CoroutineScope>(),
                scope.get<Logger>(),
            )
            appLifecycle
        }

        1 -> {
            val scope = p1 as Scope
            val getWintersportSnowHistoryUseCase = GetWintersportSnowHistoryUseCase(
                scope.get<WintersportRepository>(),
            )
            getWintersportSnowHistoryUseCase
        }

        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                O0_2.a(
                    c_2.a(R.drawable.ic_drag, composer, 0),
                    null,
                    null,
                    WolColors.black_light_6,
                    composer,
                    56,
                    4,
                )
            } else {
                composer.N()
            }
            Unit
        }

        3 -> {
            Unit
        }

        else -> {
            // Saves the shadow's color, offset and blur radius as a list.
            val values = arrayOfNulls<Any>(3)
            val saverScope = p1 as n_2
            val shadow = p2 as k0_2
            // shadow.a goes through toULong to build a Color before i_2.q saves it, while shadow.c
            // is stored as is, with no saver.
            val color = shadow.a
            values[0] = i_2.a(Color(color.toULong()), i_2.q, saverScope)
            values[1] = i_2.a(G0.b_2(shadow.b), i_2.y, saverScope)
            values[2] = shadow.c
            // The three slots are filled by position, so reordering them changes which value lands
            // at each index of the saved list.
            t_2.l(values)
        }
        }
    }
}
