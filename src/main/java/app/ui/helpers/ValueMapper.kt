/*
 * Maps a value according to kind, each branch casting its input to one fixed type. Branches read a
 * field, format an Instant, build an offset pair or a point from packed bits, write scope values,
 * rebuild a three-part value from list entries, or run a builder side effect. Unknown kinds return
 * the value unchanged.
 */
package app.ui.helpers

import com.torrobex.cstv2.I2wUtils
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import kotlin.time.Instant

class ValueMapper(
	val kind: Int
) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		val b = when (kind) {
			0 -> (value as ValueHolder).secondValue
			1 -> (value as Instant).c().getFormattedTime(TimeFormat.DayLongMonthYear)
			2 -> {
				val node = value as d0.i0_2
				// The counterpart of MappingLambda kind 1: the low 32 bits of f minus b() go first
				// and 0 goes second. For example, f=10 and b()=4 give s1.h_2(6, 0).
				node.b()?.let { (node.f and 0xffffffffL).toInt() - it.toInt() }?.let { s1.h_2(it, 0) }
			}
			3 -> {
				value as Int
				Unit
			}
			4 -> (value as ai.j_2).iterator()
			5 -> {
				val builder = value as vi.p_2.c_2
				vi.q_2.b(builder, '.')
				builder.c()
				Unit
			}
			6 -> {
				val offset = value as G0.b_2
				val packed = offset.a
				// Both coordinates NaN: no point to convert
				if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
					// The high 32 bits hold the first float and the low 32 bits hold the second.
					B.p_2(
						java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
						java.lang.Float.intBitsToFloat((offset.a and 0xffffffffL).toInt())
					)
				} else {
					d0.Z_2.a
				}
			}
			7 -> {
				val scope = value as Z0.g0_2
				// Uses the float stored in the high half of W0().b() for f0.C_2.b and sets
				// f0.C_2.a to zero.
				scope.G0(f0.C_2.b, java.lang.Float.intBitsToFloat(scope.W0().b().shr(32).toInt()))
				scope.G0(f0.C_2.a, 0.0f)
				Unit
			}
			8 -> {
				value as j1.H_2
				Unit
			}
			9 -> {
				val list = value as List<Any>
				val first = list[0]
				val alignment = (if (first != null) {
					androidx.compose.ui.text.i_2.C.b.invoke(first) as y1.f_2.a_2?
				} else {
					null
				})!!
				val second = list[1]
				val trim = (if (second != null) {
					androidx.compose.ui.text.i_2.D.b.invoke(second) as y1.f_2.c_2?
				} else {
					null
				})!!
				val third = list[2]
				val mode = (if (third != null) {
					androidx.compose.ui.text.i_2.E.b.invoke(third) as y1.f_2.b_2?
				} else {
					null
				})!!
				y1.f_2(alignment.a, trim.a, mode.a)
			}
			10 -> (value as I2wUtils.a_2).let { it.b_5 == 0 }
			else -> value
		}
		return b
	}
}
