/*
 * Composable lambda that dispatches on kind, casting data and extra to what that kind expects.
 * Kinds 0, 1 and 3 and the default each forward them to one composable, while kind 2, chosen by
 * the forecast constructor, emits the forecast layout. That layout sets up the column node and
 * fills it with the precipitation section, the forecast overview and a divider, separated by
 * spacers. It then sets up the row node as the column's last child, holding the UV image, an
 * 8-unit spacer and the UV explanation.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.graphics.drawable.Icon
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenKt
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTileKt
import com.ixtafen.weeronline.ui.support.DividerKt
import com.ixtafen.weeronline.ui.weather.UvKt
import com.ixtafen.weeronline.util.UvExplanationsKt
import kotlinx.collections.immutable.ImmutableList

class WeatherContent(
    // not read
    flags: Int,
    val kind: Int,
    val data: Any?,
    val extra: Any?,
) : Function2<Composer, Int, Unit> {
    constructor(forecast: Forecast, modifier: Modifier) : this(0, 2, forecast, modifier)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> (data as IconComposables).IconComposable(extra as Icon, composer, kotlin.jvm.internal.k_2.E(49))
            1 -> (data as ActionsButtonContent).ActionsButton(extra as () -> Unit, composer, kotlin.jvm.internal.k_2.E(7))
            // The layout below runs only when u accepts bit 0 of changed together with whether the
            // two low bits differ from 2. For example, changed 2 gives (0, false) and changed 3
            // gives (1, true). When u declines, only N() is called.
            2 -> {
                // Column with the forecast sections, followed by a row with the UV index
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Modifier.a_2.a
                    val fullWidth = J.F0_2.d(modifierCompanion, 1.0f)
                    // This one value drives both the column modifier and all three spacers between
                    // the column's children.
                    val spacing = 16f
                    val columnModifier = J.s0_2.f(fullWidth, spacing)
                    val columnPolicy = J.v_2.a(J.e_2.c, Alignment.a_2.m, composer, 0)
                    val columnKeyHash = composer.p().hashCode()
                    val columnLocals = composer.s()
                    val columnNodeModifier = androidx.compose.ui.f_2.c(composer, columnModifier)
                    val nodeConstructor = b1.g_2.a_2.b_5
                    // A null from k() ends in an exception before either node is set up; the row
                    // repeats the same check.
                    if (composer.k() == null) {
                        j0.L0_2.b()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.g()) {
                        composer.M(nodeConstructor)
                    } else {
                        composer.t()
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // reuse check, then modifier. The row keeps that order but applies the key
                    // hash and reuse check through a single A3.b_2.o call.
                    val setMeasurePolicy = b1.g_2.a_2.g_4
                    io.ktor.utils.io.w_2.e(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = b1.g_2.a_2.f_4
                    io.ktor.utils.io.w_2.e(composer, columnLocals, setLocals)
                    val setKeyHash = b1.g_2.a_2.j
                    io.ktor.utils.io.w_2.e(composer, columnKeyHash, setKeyHash)
                    val checkReuse = b1.g_2.a_2.k
                    io.ktor.utils.io.w_2.d(composer, checkReuse)
                    val setModifier = b1.g_2.a_2.d_4
                    io.ktor.utils.io.w_2.e(composer, columnNodeModifier, setModifier)
                    // Kind 2 needs data to be a Forecast and extra to be a Modifier, or these
                    // casts throw.
                    val forecast = data as Forecast
                    TwoWeeksScreenKt.PrecipitationSection(forecast.precipitation, null, composer, 0)
                    B4.d_2.c(composer, J.F0_2.e(modifierCompanion, spacing))
                    TwoWeeksScreenKt.ForecastOverview(forecast, null, composer, 0)
                    B4.d_2.c(composer, J.F0_2.e(modifierCompanion, spacing))
                    DividerKt.HorizontalDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    B4.d_2.c(composer, J.F0_2.e(modifierCompanion, spacing))
                    val rowAlignment = Alignment.a_2.k
                    val rowPolicy = J.A0_2.a(J.e_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.p().hashCode()
                    val rowLocals = composer.s()
                    // The caller's modifier goes on the row only; the column uses its own
                    // full-width modifier built from 1.0f.
                    val rowNodeModifier = androidx.compose.ui.f_2.c(composer, extra as Modifier)
                    if (composer.k() == null) {
                        j0.L0_2.b()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.g()) {
                        composer.M(nodeConstructor)
                    } else {
                        composer.t()
                    }
                    io.ktor.utils.io.w_2.e(composer, rowPolicy, setMeasurePolicy)
                    io.ktor.utils.io.w_2.e(composer, rowLocals, setLocals)
                    A3.b_2.o(rowKeyHash, composer, setKeyHash, composer, checkReuse)
                    io.ktor.utils.io.w_2.e(composer, rowNodeModifier, setModifier)
                    // A null anywhere along digits, health or the index passes null to UvImage and
                    // switches the text to the not-available string. A present index picks its own
                    // explanation resource.
                    val clearSkyUvIndex = forecast.digits?.health?.clearSkyUvIndex
                    UvKt.UvImage(clearSkyUvIndex, null, composer, 0, 2)
                    B4.d_2.c(composer, J.F0_2.n(modifierCompanion, 8f))
                    UvKt.UvExplanationText_ww6aTOc(
                        if (clearSkyUvIndex != null) {
                            UvExplanationsKt.uvIndexExplanationRes(clearSkyUvIndex)
                        } else {
                            R.string.uv_index_not_available_explanation
                        },
                        null, null, 0L, composer, 0, 14,
                    )
                    // These two x() calls pair with the two K() calls above, with the row's call
                    // first.
                    composer.x()
                    composer.x()
                } else {
                    composer.N()
                }
            }
            3 -> WinterSportTileKt.WinterSportTile(data as ImmutableList<*>, extra as Modifier, composer, kotlin.jvm.internal.k_2.E(49))
            else -> d0.e0_2.a(data as Modifier, extra as t0.f_2, composer, kotlin.jvm.internal.k_2.E(49))
        }
    }

}
