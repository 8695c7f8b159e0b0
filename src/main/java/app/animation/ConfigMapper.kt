/*
 * A single untyped function whose behaviour is fixed at construction by the integer kind. Each
 * call casts its argument to the type the chosen branch expects, then returns either a computed
 * value or Unit. The branches share no state. An argument of the wrong type for the kind throws
 * ClassCastException.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import com.ixtafen.weeronline.ui.support.chip.infoChipUpdateTransition
import dalvatia.network.billing.IAPClient

// Dispatches to one of several function bodies selected by kind.
class ConfigMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return B.o_2((value as z1.e_2).a)
            }
            1 -> {
                return Unit
            }
            2 -> {
                val key = value as String
                // The key is quoted inside the message, so the key "id" yields default parameter
                // 'id'.
                return "default parameter '" + key + "'"
            }
            3 -> {
                val scope = value as bg.j_2
                // The IAPClient is looked up in the scope by its class and passed on with the
                // fixed value 30.
                return D.D_2.i(scope.a(IAPClient::class) as IAPClient, 30)
            }
            4 -> {
                // This branch needs the pair's first element to be a String, or the cast throws.
                return (value as Pair<*, *>).first as String
            }
            5 -> {
                return Unit
            }
            6 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return scope.infoChipUpdateTransition()
            }
            7 -> {
                val config = value as B.X_2.b_2
                // The total is 6000. Each later pair climbs 90 in 300 and then holds for 1200: 90
                // at 300, held to 1500, 180 at 1800, held to 3000, and so on up to 360 at 4800,
                // held to 6000. Only the first entry gets the o setting.
                config.a = 6000
                config.a(300, 90.0f).o = i0.A_2.b
                config.a(1500, 90.0f)
                config.a(1800, 180.0f)
                config.a(3000, 180.0f)
                config.a(3300, 270.0f)
                config.a(4500, 270.0f)
                config.a(4800, 360.0f)
                config.a(6000, 360.0f)
                return Unit
            }
            8 -> {
                return q1.x_2(value as Int)
            }
            else -> {
                // Kind 9 and every kind not listed above land here.
                val plugin = value as ug.b_2
                plugin.a(tg.h0_2.a, tg.`D_2$a`(plugin, null))
                return Unit
            }
        }
    }
}
