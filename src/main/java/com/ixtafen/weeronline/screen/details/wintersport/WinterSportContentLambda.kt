/*
 * Chooses one of four small composable bodies by caseIndex, and each case reads capturedValue as a
 * different type. Case 0 is the app Theme around fragment content, case 1 a SearchBar, and case 2
 * a tinted collapse icon whose modifier follows a transition value. Any other case is a
 * TipsHeader. A capturedValue of the wrong type for the chosen case fails with ClassCastException
 * only when invoke runs, not when the object is built.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.search.SearchBar
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsHeader
import com.ixtafen.weeronline.ui.theme.WolTheme
import f0.O0_2

class WinterSportContentLambda(
    val caseIndex: Int,
    val capturedValue: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Always selects the TipsHeader case; flags is accepted but not stored.
     */
    constructor(
        capturedValue: String,
        flags: Int,
    ) : this(3, capturedValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> {
                // Cases 0 to 2 test the low two bits of changed against 2 and call skipToGroupEnd
                // when composer.u returns false; the TipsHeader case has no such check and always
                // runs.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    Theme(
                        false,
                        null,
                        t0.g_2.c(-1526977159, WinterSportThemeContentLambda(capturedValue as WinterSportFragment), composer),
                        composer,
                        384,
                        3,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    SearchBar(capturedValue as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val painter = h1.c_2.a(R.drawable.ic_list_row_collapse, composer, 0)
                    val tint = WolTheme.getColors(composer, 6).iconColors.primary
                    // The float passed to Ae.a_2.G is read from the transition child's h.value
                    // each time this runs, converted through Number.
                    O0_2.a(
                        painter,
                        null,
                        Ae.a_2.G(Modifier, ((capturedValue as Transition<*>.c_2<*, *>).h.value as Number).toFloat()),
                        tint,
                        composer,
                        56,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> TipsHeader(
                capturedValue as String,
                composer,
                kotlin.jvm.internal.k_2.E(1),
            )
        }
    }
}
