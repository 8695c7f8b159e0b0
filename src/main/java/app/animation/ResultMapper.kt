/*
 * A single untyped function whose body is chosen by kind. Several branches rebuild text-style
 * values from saved lists. Each list slot is read by position and restored through a saver's b
 * function. Some slots must be present, while others treat null or false as absent. Other branches
 * pack two floats, look up dependencies in a scope or install HTTP client handlers. Unmatched
 * kinds build a service serializer.
 */
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.ixtafen.weeronline.ui.support.chip.infoChipUpdateTransition
import io.ktor.client.HttpClient

// Dispatches to one of several function bodies selected by kind.
class ResultMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Both arguments are ignored and kind is always 3, whose branch only returns Unit. The owner
     * is not kept.
     */
    constructor(kind: Int, owner: L.y_2) : this(3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val offset = value as z1.f_2
                // One Long holds two floats: the high 32 bits are x and the low 32 bits are y. For
                // example, 0x3F80000040000000 gives x = 1.0 and y = 2.0.
                val x = Float.fromBits((offset.a shr 32).toInt())
                val y = Float.fromBits((0xffffffffL and offset.a).toInt())
                return B.p_2(x, y)
            }
            1 -> {
                return Unit
            }
            2 -> {
                return true
            }
            3 -> {
                return Unit
            }
            4 -> {
                val scope = value as bg.j_2
                // Both dependencies are resolved from the scope by class before being combined.
                val first = scope.a(Tf.a_2::class) as Tf.a_2
                val second = scope.a(Wf.f_2::class) as Wf.f_2
                return Sf.i_2(first, second)
            }
            5 -> {
                return Unit
            }
            6 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return scope.infoChipUpdateTransition()
            }
            7 -> {
                // Only the hyphen character gives true.
                return (value as Char) == '-'
            }
            8 -> {
                return Unit
            }
            9 -> {
                // Slot 0 is the text and slot 1 the saved spans. Spans stored as false or null
                // restore as no spans, but a null text throws NullPointerException.
                val list = value as List<Any?>
                val spansValue = list[1]
                val saver = androidx.compose.ui.text.i_2.b_5
                val spans = if (spansValue == false || spansValue == null) {
                    null
                } else {
                    (saver.b as Function1<Any?, Any?>).invoke(spansValue) as List<AnnotatedString.c_2>?
                }
                val text = (list[0] as String?)!!
                return AnnotatedString(spans, text)
            }
            10 -> {
                return q1.y_2(value as Int)
            }
            11 -> {
                val list = value as List<Any?>
                val alignValue = list[0]
                // The slot order is align, direction, height, indent, platform style, height
                // style, line break, hyphens and motion. Align, direction, height, line break and
                // hyphens are required, so null there throws NullPointerException. Indent,
                // platform style, height style and motion stay null when stored as false or null.
                val align = (if (alignValue != null) {
                    // Here only null is treated as absent, so a stored false is handed to the
                    // saver unchanged. The same holds for direction, height and hyphens.
                    androidx.compose.ui.text.i_2.r.b.invoke(alignValue) as TextAlign
                } else {
                    null
                })!!
                val directionValue = list[1]
                val direction = (if (directionValue != null) {
                    androidx.compose.ui.text.i_2.s.b.invoke(directionValue) as y1.i_2
                } else {
                    null
                })!!
                val heightValue = list[2]
                val height = (if (heightValue != null) {
                    androidx.compose.ui.text.i_2.w.b.invoke(heightValue) as z1.m
                } else {
                    null
                })!!
                val indentValue = list[3]
                val indent = if (indentValue == false || indentValue == null) {
                    null
                } else {
                    (androidx.compose.ui.text.i_2.m.b as Function1<Any?, Any?>).invoke(indentValue) as y1.l_2
                }
                val platformValue = list[4]
                val platformStyle = if (platformValue == false || platformValue == null) {
                    null
                } else {
                    (m1.p_2.a.b as Function1<Any?, Any?>).invoke(platformValue) as m1.l_2
                }
                val heightStyleValue = list[5]
                val heightStyle = if (heightStyleValue == false || heightStyleValue == null) {
                    null
                } else {
                    (androidx.compose.ui.text.i_2.B.b as Function1<Any?, Any?>).invoke(heightStyleValue) as y1.f_2
                }
                val breakValue = list[6]
                val lineBreak = (if (breakValue == false || breakValue == null) {
                    null
                } else {
                    (m1.p_2.c.b as Function1<Any?, Any?>).invoke(breakValue) as y1.e_2
                })!!
                val hyphensValue = list[7]
                val hyphens = (if (hyphensValue != null) {
                    androidx.compose.ui.text.i_2.t.b.invoke(hyphensValue) as y1.d_2
                } else {
                    null
                })!!
                val motionValue = list[8]
                val motion = if (motionValue != false && motionValue != null) {
                    (m1.p_2.d.b as Function1<Any?, Any?>).invoke(motionValue) as y1.m
                } else {
                    null
                }
                // For required values the unwrapped a field is passed, while optional values go in
                // as objects or null.
                return androidx.compose.ui.text.h_2(
                    align.a,
                    direction.a,
                    height.a,
                    indent,
                    platformStyle,
                    heightStyle,
                    lineBreak.a,
                    hyphens.a,
                    motion,
                )
            }
            12 -> {
                val client = value as HttpClient
                // The first handler is registered on client.d. Two more follow on client.e under
                // one shared phase, in the order written.
                client.d.g(Cg.g_2.i, tg.i_2(3, null))
                val phase = Eg.f_2.g
                val pipeline = client.e
                pipeline.g(phase, tg.j_2(client, null))
                pipeline.g(phase, tg.m(3, null))
                return Unit
            }
            else -> {
                // Kinds 13 and above build a name from the fixed service string and the serializer
                // list, then wrap the result.
                val serializers = value as List<*>
                val name = Bi.l_2.v("app.cash.zipline.internal.bridge.FlowZiplineService", serializers)
                return t5.k_2(t5.o_2(serializers, name))
            }
        }
    }
}
