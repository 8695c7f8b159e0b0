/*
 * Bundles unrelated two-argument functions in one Function2, and the constructor's kind picks the
 * branch that invoke runs. Kinds 0 to 6 each have a branch, and every other value falls to the
 * last one. Arguments arrive untyped and each branch casts them, so passing the wrong types for a
 * kind fails at the cast. The Composer branches share a shape: bits of the Int argument go to
 * composer.u, and when it returns false only composer.N runs. The other branches join coroutine
 * context elements into text, supply Clock.System to a Koin definition, or read members of their
 * arguments.
 */
package app.ui.lambdas

import D.o_2
import J.F0_2
import J.l_2
import Z0.m
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.f_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.e_2
import b1.g_2
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeSheet
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import com.ixtafen.weeronline.ui.theme.WolTheme
import f0.O0_2
import h1.c_2
import io.ktor.utils.io.w_2
import j0.L0_2
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import palette.backgroundColor
import x0.n_2
import y1.i_2

class MixedLambda(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = Modifier
        val defaultFlag = false
        when (kind) {
            0 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // The signature matches a CoroutineContext fold with a String accumulator. The
                // first element is written bare and later ones follow a comma and space, so acc
                // "A" and an element printing as "B" give "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            1 -> {
                // Both arguments are cast only as type checks, and every call returns the same
                // Clock.System.
                p1 as Scope
                p2 as ParametersHolder
                return Clock.System
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed 6 gives 6 and 3 = 2, so false, while changed 1 gives true.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    O0_2.a(
                        c_2.a(R.drawable.ic_tile_sun, composer, 0),
                        null,
                        F0_2.j(modifier, 14f),
                        0L,
                        composer,
                        440,
                        8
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
                    O0_2.a(c_2.a(R.drawable.ic_lock, composer, 0), null, null, Color.h, composer, 3128, 4)
                } else {
                    composer.N()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val background = o_2.c(modifier, backgroundColor(WolTheme, composer, 6), e_2.a)
                    val measurePolicy = l_2.d(Alignment.a_2.a, false)
                    val keyHash = composer.p().hashCode()
                    val localMap = composer.s()
                    val materialized = f_2.c(composer, background)
                    val factory = g_2.a_2.b_5
                    // With a null k() the branch calls L0_2.b() and throws NullPointerException
                    // before K, so none of the writes below happen.
                    if (composer.k() == null) {
                        L0_2.b()
                        throw NullPointerException()
                    }
                    composer.K()
                    // After K, g() chooses between M with factory and t(). The five w_2 calls then
                    // write the values built above against their g_2.a_2 entries, and x() below
                    // runs only on this path.
                    if (composer.g()) {
                        composer.M(factory)
                    } else {
                        composer.t()
                    }
                    w_2.e(composer, measurePolicy, g_2.a_2.g_4)
                    w_2.e(composer, localMap, g_2.a_2.f_4)
                    w_2.e(composer, keyHash, g_2.a_2.j)
                    w_2.d(composer, g_2.a_2.k)
                    w_2.e(composer, materialized, g_2.a_2.d_4)
                    val state = PriceIncreaseNoticeUiState(
                        "Example Premium",
                        "\u20ac 29,99",
                        "\u20ac 34,99",
                        "1 december 2026",
                        R.string.subscription_period_per_year
                    )
                    // If E() returns the Composer.a_2.a sentinel, a new no-op lambda is made and
                    // passed to v, and any other value is used as the callback. The second
                    // callback repeats these steps after the first.
                    var onFirstAction = composer.E()
                    val empty = Composer.a_2.a
                    if (onFirstAction === empty) {
                        onFirstAction = {}
                        composer.v(onFirstAction)
                    }
                    var onSecondAction = composer.E()
                    if (onSecondAction === empty) {
                        onSecondAction = {}
                        composer.v(onSecondAction)
                    }
                    PriceIncreaseNoticeSheet(
                        state,
                        onFirstAction as Function0<Unit>,
                        onSecondAction as Function0<Unit>,
                        null,
                        composer,
                        PriceIncreaseNoticeUiState.`$stable` or 0x1b0,
                        8
                    )
                    composer.x()
                } else {
                    composer.N()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Unlike the other Composer branches, nothing is emitted when u returns true.
                // Because defaultFlag is false, the condition is the same as in those branches.
                if (!composer.u(changed and 1, if ((changed and 3) != 2) true else defaultFlag)) {
                    composer.N()
                }
                return Unit
            }
            6 -> return (p1 as m).P(p2 as Int)
            else -> {
                // p1 is cast only as a type check, and the result is field a of p2.
                p1 as n_2
                return (p2 as i_2).a
            }
        }
    }
}
