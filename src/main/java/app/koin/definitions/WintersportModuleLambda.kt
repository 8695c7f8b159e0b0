/*
 * Runs one of four bodies chosen by caseIndex: two Koin factory bodies that build
 * CurrentAppSessionInfo from a Logger and WintersportRepositoryImpl from a WintersportApi, a
 * composable that draws the cross icon tinted WolColors.black_light_6, and an identity body
 * returning its second argument.
 */
package app.koin.definitions

import androidx.compose.runtime.Composer
import co.touchlab.kermit.Logger
import com.ixtafen.weeronline.datakmp.wintersport.WintersportApi
import com.ixtafen.weeronline.mainkmp.appcore.session.CurrentAppSessionInfo
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepositoryImpl
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolColors
import f0.O0_2
import h1.c_2
import org.koin.core.scope.Scope

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class WintersportModuleLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
        0 -> {
            // p1 is the resolving Koin Scope and p2 is ignored; scope.get throws if no Logger is
            // registered.
            val scope = p1 as Scope
            val appSessionInfo = CurrentAppSessionInfo(scope.get<Logger>())
            appSessionInfo
        }

        1 -> {
            val scope = p1 as Scope
            val wintersportRepository = WintersportRepositoryImpl(
                scope.get<WintersportApi>(),
            )
            wintersportRepository
        }

        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Example: changed = 3 passes 1 and true to u; the icon is drawn only when u returns
            // true, otherwise N() runs.
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                O0_2.a(
                    c_2.a(R.drawable.ic_cross, composer, 0),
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

        else -> p2
        }
    }
}
