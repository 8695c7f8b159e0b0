/*
 * Wraps one of several behaviours behind a single-argument function: the integer kind picks a
 * branch of invoke, and the captured value supplies what that branch works on. Each branch casts
 * both the argument and the captured value to the types it needs, so a mismatched pairing fails
 * with a ClassCastException. The branches run callbacks, build a key and map from nested JSON,
 * copy values onto an object, wrap a Modifier, set an Intent's type or rebuild a manifest. Any
 * other kind maps a sequence and hands the result to a callback.
 */
package app.billing

import app.events.SequenceDispatcher
import app.paywall.ui.MultiActionLambda
import dramerex.g1_2
import android.content.Intent
import androidx.compose.ui.Modifier
import ads.engine.A1_2
import org.json.JSONObject

class DispatchFunction1(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 0 with a no-argument function, so invoke runs it, ignores its argument and returns
     * Unit.
     */
    constructor(function: () -> Unit) : this(0, function)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (captured as () -> Unit)()
                return Unit
            }

            1 -> {
                val outcome = p1 as com.revenuecat.purchases.g_2
                val continuation = (captured as HsdpOpenCallback).continuation
                continuation(outcome)
                return Unit
            }

            2 -> {
                val localeKey = p1 as String
                // JSONObject.get throws a JSONException when the key is absent, and the cast fails
                // unless the value is itself an object.
                val localeEntries = (captured as JSONObject).get(localeKey) as JSONObject
                // One map entry per key of the nested object
                @Suppress("UNCHECKED_CAST")
                val rule =
                    (
                        localeEntries.keys().asSequence().map(
                            MultiActionLambda(3, localeEntries)
                        ) as Sequence<Pair<Any?, Any?>>
                    ).toMap()
                // Given the key "en", the result is "en" paired with a map built from each key of
                // that nested object.
                return localeKey to rule
            }

            3 -> {
                val textInfo = p1 as H0.X_2
                val wrapLevel = captured as H0.l0_2

                textInfo.o(wrapLevel.o)
                textInfo.w(wrapLevel.p)
                textInfo.z(wrapLevel.q)
                textInfo.B(0.0f)
                textInfo.g(0.0f)
                textInfo.u(wrapLevel.r)
                textInfo.s(0.0f)
                textInfo.t(0.0f)
                textInfo.v(wrapLevel.s)
                textInfo.r(wrapLevel.t)
                textInfo.C0(wrapLevel.u)
                textInfo.m1(wrapLevel.v)
                textInfo.p(wrapLevel.w)
                textInfo.q0(null)
                textInfo.i(wrapLevel.x)
                textInfo.q(wrapLevel.y)
                textInfo.x0()
                textInfo.h(wrapLevel.z)
                textInfo.n()
                return Unit
            }

            4 -> {
                val mod = p1 as Modifier
                val sourceValue = captured as J.K0_2
                return J.W0_2.b(mod, J.h0_2(sourceValue, 15))
            }

            5 -> {
                val intent = p1 as String
                val targetIntent = captured as Intent
                // setType returns the same Intent, so the result is the captured intent with its
                // type replaced and any data it held cleared.
                return targetIntent.setType(intent)
            }

            6 -> {
                // Clears the manifest's pools and stores the captured value in a rebuilt copy
                val manifest = p1 as g1_2
                val builder = manifest.n() as A1_2
                builder.g()
                builder.b()
                (builder.b_5 as g1_2).s().clear()
                val applyOps = captured as String
                builder.b()
                (builder.b_5 as g1_2).b(applyOps)
                return builder.a() as g1_2
            }

            else -> {
                // Every kind above 6, and any negative kind, lands here. Sequence.map is lazy, so
                // ElementMapper runs only as the callback iterates the steps.
                val sequence = p1 as Sequence<*>
                val steps = sequence.map(ElementMapper.INSTANCE)
                (captured as SequenceDispatcher.Callback)(steps)
                return Unit
            }
        }
    }
}
