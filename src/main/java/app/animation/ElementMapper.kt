/*
 * Holds several unrelated one-argument functions in one class, and the selector fixed at
 * construction picks which branch invoke runs. Each branch casts its argument to the type it
 * expects, so a mismatched argument throws ClassCastException. Some branches return a computed
 * value. Others return Unit after changing the argument, such as setting flags on a JsonBuilder or
 * a semantics property.
 */
package app.animation

import android.content.res.Resources
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.cash.zipline.internal.bridge.SerializableZiplineFunction
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlinx.serialization.json.JsonBuilder
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Small functions, picked by [selector]. */
class ElementMapper(val selector: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (selector) {
        0 -> {
            val vector = o as AnimationVector2D
            // Each value is rounded to the nearest integer and clamped at zero, so a vector of
            // (-3.2, 10.6) gives width 0 and height 11.
            val width = Math.round(vector.v1).coerceAtLeast(0)
            val height = Math.round(vector.v2).coerceAtLeast(0)
            // Both values packed into one long, the first in the high bits
            z1.k_2(width.toLong() shl 32 or (height.toLong() and 0xffffffffL))
        }
        1 -> {
            // Only checks the argument type; nothing is placed.
            o as Placeable.PlacementScope
            Unit
        }
        2 -> {
            // Sets four flags on the builder and clears a fifth; the result is the changed builder
            // state, not a return value.
            val builder = o as JsonBuilder
            builder.a = true
            builder.d = true
            builder.j = true
            builder.k = true
            builder.l = false
            Unit
        }
        3 -> {
            val receiver = o as SemanticsPropertyReceiver
            val key: SemanticsPropertyKey<Unit> = j1.B_2.B
            receiver[key] = Unit
            Unit
        }
        4 -> {
            o as Int
            Unit
        }
        5 -> {
            // Shares the d flag with branch 2 but sets c and f instead of a, j and k.
            val builder = o as JsonBuilder
            builder.c = true
            builder.f = true
            builder.d = true
            Unit
        }
        6 -> {
            val resources = o as Resources
            // Night mode bits of the ui mode
            (resources.configuration.uiMode and 0x30) == 32
        }
        7 -> {
            o as gj.i_2
            true
        }
        8 -> y1.e_2(o as Int)
        9 -> {
            // The result is the function's b value prefixed by two tab characters.
            val function = o as SerializableZiplineFunction
            "\t\t" + function.b
        }
        10 -> {
            val builder = o as ClientPluginBuilder<*>
            // The plugin config must be an app.http.Q_2 or the cast throws; its fields a, b and c
            // go into the handler installed on the next line.
            val config = builder.pluginConfig as app.http.Q_2
            builder.on(ug.i_2.a, tg.`S_2$b`(config.a, config.b, config.c, null))
            Unit
        }
        11 -> {
            val builder = o as vi.p_2.d_2
            // The colon separator is written first, then l is called, then the final call passes
            // an empty string and an IndexedLambda.
            vi.q_2.b(builder, ':')
            builder.l()
            vi.q_2.c(builder, "", IndexedLambda(14))
            Unit
        }
        else -> (o as KClass<*>).getFullName()
    }
}
