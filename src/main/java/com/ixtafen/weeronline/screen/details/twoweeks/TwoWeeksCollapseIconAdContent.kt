/*
 * One Function3 carries three unrelated behaviours, picked by kind, around a single untyped target
 * that each branch casts to the type it needs. For the composable branches, p2 and p3 are read as
 * the Composer and the changed mask. composer.u then decides between emitting content and calling
 * skipToGroupEnd. The last branch is not composable: it passes the arguments, in a new order, to
 * ki.b_2 and returns that result.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ixtafen.weeronline.AppResources
import com.ixtafen.weeronline.screen.details.wintersport.AdSection
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType

class TwoWeeksCollapseIconAdContent(
    val kind: Int,
    val target: Any,
) : Function3<Any, Any, Any, Any> {
    override operator fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val target = target
        // kind 0 draws the collapse icon, kind 1 the first winter sport info ad, other kinds return a new ki.b_2
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked mask: for changed = 16, changed and 0x11 is 16, so the second argument to
                // composer.u is false; for changed = 17 it is 17, so it is true.
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    val painter: Painter = painterResource(AppResources.drawable.ic_list_row_collapse, composer, 0)
                    val tint = colorResource(composer, AppResources.color.highlight_icon_tint)
                    // SrcIn keeps the drawable's shape and paints it entirely in the highlight
                    // tint.
                    val colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn)
                    // The modifier is Ae.a_2.G applied to the current h value of target as a
                    // Float, so target must be a Transition.c_2 whose h value is a Number or the
                    // casts throw.
                    Image(
                        painter,
                        null,
                        Ae.a_2.G(
                            Modifier,
                            ((target as Transition.c_2<*>).h.value as Number).toFloat(),
                        ),
                        null,
                        null,
                        0.0f,
                        colorFilter,
                        composer,
                        56,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Unit is returned explicitly because the declared return type is Any.
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    // target must be a Map keyed by AdViewType; when the
                    // DETAIL_WINTER_SPORT_INFO_ONE key is absent, the lookup yields null and
                    // AdSection receives that null.
                    AdSection(
                        (target as Map<AdViewType, AdState?>)[AdViewType.DETAIL_WINTER_SPORT_INFO_ONE],
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // p3 is passed first and p1 last, cast to qi.e_2; p2 is not used in this branch.
                return ki.b_2(p3, target as ki.c_2, p1 as qi.e_2)
            }
        }
    }
}
