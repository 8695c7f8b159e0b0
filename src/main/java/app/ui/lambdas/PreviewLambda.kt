/*
 * Bundles two-argument functions in one Function2 chosen by kind, and the one-Int constructor
 * always builds kind 7. Kind 0 merges a coroutine context element into an accumulated context, and
 * kind 1 gathers three values from an N.c_2 for t_2.F. Kinds 4 and 5 are small callbacks, and the
 * remaining kinds render fixed preview content through the Composer. Those Composer branches gate
 * their content on composer.u like the sibling lambdas, except kind 7, which calls TipsTilePreview
 * on every call.
 */
package app.ui.lambdas

import B.t_2
import Eh.w_2
import J.s0_2
import Zh.j_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Digits
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.IntervalStart
import com.ixtafen.weeronline.data.models.Precipitation
import com.ixtafen.weeronline.data.models.PrecipitationSymbol
import com.ixtafen.weeronline.data.models.Speed
import com.ixtafen.weeronline.data.models.Sunshine
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksItem
import com.ixtafen.weeronline.screen.main.city.card.TwoWeeksForecastRow
import com.ixtafen.weeronline.screen.radar.RadarLegend
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsTilePreview
import com.ixtafen.weeronline.ui.support.TabRowDefaults
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import f0.O0_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.k_2
import x0.n_2

class PreviewLambda(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int) : this(7, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val defaultFlag = false
        when (kind) {
            0 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first means an element whose key is already in the
                // context replaces the old one instead of being added twice. If nothing else
                // remains, the element alone is the result.
                val removed = context.minusKey(element.key)
                val empty = EmptyCoroutineContext
                if (removed !== empty) {
                    val key = ContinuationInterceptor.Key
                    val interceptor = removed[key]
                    if (interceptor == null) {
                        result = kotlin.coroutines.c_2(element, removed)
                    } else {
                        val left = removed.minusKey(key)
                        result = if (left === empty) {
                            kotlin.coroutines.c_2(interceptor, result)
                        } else {
                            kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, left))
                        }
                    }
                }
                return result
            }
            1 -> {
                p1 as n_2
                val values = arrayOfNulls<Any>(3)
                val pagerState = p2 as N.c_2
                // Order matters here: t_2.F receives k(), then l() passed through j_2.t with -0.5f
                // and 0.5f, then o(), spread as varargs from this array.
                values[0] = pagerState.k()
                values[1] = j_2.t(pagerState.l(), -0.5f, 0.5f)
                values[2] = pagerState.o()
                return t_2.F(*values)
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(1 and changed, (changed and 3) != 2)) {
                    // Every Forecast field is a literal, so this preview shows the same sample row
                    // on each call.
                    TwoWeeksForecastRow(
                        Forecast(
                            null,
                            IntervalStart("2022-02-03T09:00:00+02:00", 1643897847000L),
                            Digits(6, null, null, w_2.a, null, 0),
                            Temperature(16.7, 16.513861336736767, 8.0, 8.0),
                            Sunshine(30, 50),
                            Wind(Speed(3.1, 2), Wind.Direction.ONO),
                            WeatherSymbol(
                                WeatherSymbol.Legacy.bwr1,
                                false,
                                false,
                                WeatherSymbol.FogPresence.NoFog,
                                WeatherSymbol.CloudCoverage.HeavilyClouded,
                                WeatherSymbol.DayNight.Day,
                                PrecipitationSymbol(
                                    PrecipitationSymbol.Type.Convective,
                                    PrecipitationSymbol.Amount.OneDrop,
                                    PrecipitationSymbol.Kind.Rain
                                ),
                                null,
                                "M0400000"
                            ),
                            Precipitation(26, 0.1)
                        ),
                        null,
                        composer,
                        0,
                        2
                    )
                } else {
                    composer.N()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    O0_2.a(
                        h1.c_2.a(R.drawable.ic_drag, composer, 0),
                        null,
                        null,
                        WolColors.blue,
                        composer,
                        56,
                        4
                    )
                } else {
                    composer.N()
                }
                return Unit
            }
            4 -> {
                // Both arguments are cast only as type checks, and the callback does nothing but
                // return Unit.
                p1 as Int
                p2 as NotificationPermissionResult
                return Unit
            }
            5 -> {
                val integer = p1 as Int
                p2 as TwoWeeksItem
                // Returns the Int argument unchanged, and the TwoWeeksItem only has its type
                // checked.
                return integer
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    RadarLegend(s0_2.h(Modifier, 0.0f, 8f, 1), composer, 6, 0)
                } else {
                    composer.N()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                // There is no u check here, so TipsTilePreview runs on every call. The Int
                // argument is only type-checked, and the flags come from k_2.E(1).
                TipsTilePreview(composer, k_2.E(1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This branch is reached for kind 8 and any other unmatched kind. Because
                // defaultFlag is false, the condition is the same as in the other branches.
                if (composer.u(changed and 1, if ((changed and 3) != 2) true else defaultFlag)) {
                    TabRowDefaults.Divider(null, 0.0f, 0L, composer, 3072, 7)
                } else {
                    composer.N()
                }
                return Unit
            }
        }
    }
}
