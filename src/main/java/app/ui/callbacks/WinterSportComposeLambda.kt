/*
 * Supplies Compose content chosen by kind, with each branch taking a Composer and an Int change
 * mask. Kind 0 delegates to the winter-sport card, kind 1 shows sun details held in a
 * MutableState, and kind 2 shows a map tile with a Modifier. Any other kind draws the target
 * String as centred text.
 */
package app.ui.callbacks

import J.F0_2
import J.s0_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfo
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.screen.map.MapTile
import com.ixtafen.weeronline.ui.screens.sun.SunDetailInfoGrid
import f0.G3_2
import f0.Q3

/**
 * Composable content function whose behaviour is chosen by [kind].
 */
class WinterSportComposeLambda(
    val kind: Int,
    val target: Any
) : (Any?, Any?) -> Any? {

    /**
     * Builds the map-tile variant: kind is fixed at 2 with the Modifier as target, and flags is
     * not stored.
     */
    constructor(modifier: Modifier, flags: Int) : this(2, modifier)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                return WinterSportCardView.content(target as WinterSportCardView, composer, changed)
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // This is the same change-mask check as the other content branches; for example,
                // changed 2 skips to the group end.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // A null SunDetailInfo renders nothing. Each branch calls composer.X with its
                    // own constant, and composer.R follows either one.
                    val sunDetailInfo = (target as MutableState<*>).value as SunDetailInfo?
                    if (sunDetailInfo == null) {
                        composer.X(-792138263)
                    } else {
                        composer.X(-792138262)
                        SunDetailInfoGrid(sunDetailInfo, null, composer, 0, 2)
                    }
                    composer.R()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                // The Int argument is only cast; MapTile gets its flags from k_2.E instead.
                second as Int
                val flags = kotlin.jvm.internal.k_2.E(1)
                MapTile(target as Modifier, composer, flags)
                return Unit
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // The text style comes from field f of the Typography read through Q3.a, and
                    // the colour comes from the rain_radar_tooltip_text_color resource.
                    val style = (composer.consume(Q3.a) as Typography).f
                    val weight = FontWeight.h
                    val color = h1.a_2.a(composer, R.color.rain_radar_tooltip_text_color)
                    val modifier = s0_2.j(F0_2.d(Modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    val align = TextAlign.Center
                    G3_2.d(
                        target as String, modifier, color, 0L, weight, 0L, align, 0L, 0, false, 0, 0, null, style,
                        composer, 1572912, 0, 129976
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
