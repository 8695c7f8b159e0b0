/*
 * One function object whose behaviour is chosen by kind. Each branch casts its argument to one
 * fixed type, then either reads a field, builds a value from list entries, or runs a side effect
 * and returns Unit or a flag.
 */
package app.ui.helpers

import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import java.net.HttpURLConnection

class MappingLambda(
	val kind: Int
) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? =
		when (kind) {
			0 -> (value as ValueHolder).firstValue
			1 -> {
				val node = value as d0.i0_2
				// Pairs 0 with c() minus the low 32 bits of f, which are read as unsigned. For
				// example, c()=10 and f=4 give s1.h_2(0, 6), and a null c() gives null.
				node.c()?.let { x -> s1.h_2(0, x.toInt() - (node.f and 0xffffffffL).toInt()) }
			}
			2 -> {
				value as MyPlacesAction.SelectPlace
				Unit
			}
			3 -> {
				value as Int
				Unit
			}
			4 -> {
				val builder = value as vi.p_2.c_2
				vi.q_2.b(builder, ':')
				builder.l()
				vi.q_2.c(builder, "", ValueMapper(5))
				Unit
			}
			5 -> {
				val node = value as h0.p_2
				node.o = false
				b1.k_2.f(node).U()
				false
			}
			6 -> {
				val list = value as List<Any>
				// Both entries must be non-null Ints; a null entry throws from !!.
				val start = (list[0] as Int?)!!
				val end = (list[1] as Int?)!!
				m1.v_2(B.p1_2.b(start, end))
			}
			7 -> {
				val list = value as List<Any?>
				val text = (list[0] as String?)!!
				val item = list[1]
				val saver = androidx.compose.ui.text.i_2.j
				// A false or null second entry means no style; any other value is restored through
				// the saver's b function.
				val style = if (item == false || item == null) null
					else (saver.b as Function1<Any?, Any?>).invoke(item) as m1.t_2?
				androidx.compose.ui.text.d_2.a_2(text, style, null)
			}
			8 -> {
				value as HttpURLConnection
				Unit
			}
			else -> (value as ng.g_2).e().let { !tg.n_2.b(it) }
		}
}
