/*
 * Mixes two composables with a three-argument function, all chosen by kind. The composable invoke
 * shows the error-card message pill for kind 0 or a wind image from a Forecast for kind 2. The
 * function invoke updates the selection held by owner for kind 1 and returns whether it changed.
 * Any other kind passes a Throwable to first.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GraphMessagePill
import com.ixtafen.weeronline.ui.weather.WindImage

class WindLambda(val kind: Int, val first: Any?) : (Any?, Any?, Any?) -> Any? {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> GraphMessagePill(stringResource(R.string.graph_error_card_message), first as GraphConfig)
            2 -> {
                val forecast = first as Forecast
                val bft = forecast.wind?.speed?.bft
                // When wind data is missing, null is passed for both bft and direction.
                WindImage(bft, forecast.wind?.direction)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1 -> {
                var start = p1 as Int
                var end = p2 as Int
                val isMapped = p3 as Boolean
                val owner = first as b0.g_2
                // When the third argument is false, both offsets go through owner.u.a before any
                // comparison.
                if (!isMapped) {
                    start = owner.u.a(start)
                }
                if (!isMapped) {
                    end = owner.u.a(end)
                }
                var changed = false
                // Nothing happens and false is returned when owner.t is false or when the offsets
                // equal the current selection.
                if (owner.t) {
                    // Selection is packed as start in the high and end in the low 32 bits.
                    val selection = owner.r.b
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Offsets are accepted only within 0 to the length of owner.r.a.b. For
                        // example, with a length of 5, the pair (2, 5) passes, but (-1, 3) or (2,
                        // 6) falls to the else branch, which calls t(false) and q(None) without
                        // reporting a change.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= owner.r.a.b.length) {
                            if (!isMapped && start != end) {
                                owner.v.h(true)
                            } else {
                                val fieldState = owner.v
                                fieldState.t(false)
                                fieldState.q(S.b0_2.None)
                            }
                            owner.s.v.invoke(s1.B_2(owner.r.a, B.p1_2.b(start, end), null))
                            changed = true
                        } else {
                            val fieldState = owner.v
                            fieldState.t(false)
                            fieldState.q(S.b0_2.None)
                        }
                    }
                }
                changed
            }
            else -> {
                (first as G.e_2).invoke(p1 as Throwable)
                Unit
            }
        }
    }
}
