/*
 * A single untyped function whose body is chosen by kind. Small branches convert numbers,
 * characters and strings, set flags or durations, and restore span lists. The last branch turns a
 * charset configuration into a comma-separated header with ;q= weights and a default charset. It
 * installs both on the plugin. No state is shared between calls.
 */
package app.animation

import android.view.animation.Animation
import androidx.compose.ui.text.AnnotatedString
import java.nio.charset.Charset

// Dispatches to one of several function bodies selected by kind.
class SubtitleRenderer(@JvmField val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return B.o_2((value as Int).toFloat())
            }
            1 -> {
                return Ae.a_2.w(value as Char)
            }
            2 -> {
                val builder = value as Ji.e_2
                // Three flags on the builder are set to true, and Unit is returned.
                builder.c = true
                builder.f = true
                builder.d = true
                return Unit
            }
            3 -> {
                return (value as Hg.T_2).a.length
            }
            4 -> {
                return Uf.d_2()
            }
            5 -> {
                val pair = value as Pair<*, *>
                return Eh.t_2.x0(1, pair.second as List<*>) as Comparable<*>?
            }
            6 -> {
                val animation = value as Animation
                // An Android Animation duration is in milliseconds, so this sets half a second.
                animation.duration = 500L
                return Unit
            }
            7 -> {
                j1.E_2.c(value as j1.H_2, 0)
                return Unit
            }
            8 -> {
                val range = value as m1.g_2
                // The text begins with "[", range b and ", ", and is then passed with range c and
                // ')' to J.a_2.b.
                return J.a_2.b(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }
            9 -> {
                val list = value as List<Any?>
                // The result list is sized to the input. Any element stored as false or null
                // restores as null, which then throws NullPointerException.
                val result = ArrayList<AnnotatedString.c_2>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val saver = androidx.compose.ui.text.i_2.c
                    val restored = if (item == false || item == null) {
                        null
                    } else {
                        (saver.b as Function1<Any?, Any?>).invoke(item) as AnnotatedString.c_2
                    }
                    result.add(restored!!)
                }
                return result
            }
            10 -> {
                // A null string throws NullPointerException.
                return m1.x_2((value as String?)!!)
            }
            else -> {
                val plugin = value as ug.b_2
                val config = plugin.b as tg.y_2
                // Weighted charsets come from config.b. Unweighted ones are those in config.a
                // missing from config.b. Each group is sorted by its own comparator.
                val withQuality = Eh.t_2.R0(Eh.G_2.Z(config.b), tg.`z_2$e`())
                val charsets = config.a
                val withoutQuality = ArrayList<Any?>()
                for (item in charsets) {
                    if (!config.b.containsKey(item as Charset)) {
                        withoutQuality.add(item)
                    }
                }
                val sortedWithoutQuality = Eh.t_2.R0(withoutQuality, tg.`z_2$d`())
                val header: String?
                if (charsets.all { it == bi.a_2.b } && config.b.keys.all { it == bi.a_2.b }) {
                    header = null
                } else {
                    val builder = StringBuilder()
                    for (item in sortedWithoutQuality as List<Charset>) {
                        // A comma goes before every entry except the first. Unweighted names come
                        // first, then weighted ones.
                        if (builder.length > 0) {
                            builder.append(",")
                        }
                        builder.append(B0.q_2.s(item))
                    }
                    for (pair in withQuality as List<Pair<*, *>>) {
                        val qualityCharset = pair.first as Charset
                        val floatValue = (pair.second as Number).toFloat()
                        if (builder.length > 0) {
                            builder.append(",")
                        }
                        val quality = floatValue.toDouble()
                        // Weights outside 0 to 1, or NaN, throw IllegalStateException.
                        check(0.0 <= quality && quality <= 1.0)
                        // The weight is scaled by 100, passed through Vh.a_2.b, and divided by
                        // 100.0 before being written after ;q=.
                        val rounded = Vh.a_2.b(100 * floatValue) / 100.0
                        builder.append(B0.q_2.s(qualityCharset) + ";q=" + rounded)
                    }
                    header = builder.toString()
                }
                // The charset is taken from w0 of the unweighted list. If that is null, it comes
                // from the weighted list's pair, and then falls back to bi.a_2.b.
                var charset = Eh.t_2.w0(sortedWithoutQuality) as Charset?
                if (charset == null) {
                    val pair = Eh.t_2.w0(withQuality) as Pair<*, *>?
                    charset = if (pair != null) pair.first as Charset? else null
                    if (charset == null) {
                        charset = bi.a_2.b
                    }
                }
                // Two handlers are installed: one with the header and charset, one with config.c.
                plugin.a(app.http.X_2.a, tg.`z_2$b`(header, charset, null))
                plugin.a(ug.r_2.a, tg.`z_2$c`(config.c, null))
                return Unit
            }
        }
    }
}
