/*
 * Runs one of nine argument-only mappings chosen by `kind`. Nothing is captured, so each branch
 * depends only on its argument; any kind outside 0..7 runs the final branch.
 */
package app.callbacks

import Eh.t_2
import V0.E_2
import androidx.compose.foundation.lazy.LazyListState
import com.selnorix.bbnativeshared.model.MediaAsset
import app.http.A_2
import app.http.B_2

class MapperLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as MediaAsset
                val mediatype = it.mediatype
                // A null mediatype yields false without the call; otherwise the result comes from
                // bi.r_2.N with "MPD" and true.
                return mediatype != null && bi.r_2.N(mediatype, "MPD", true)
            }
            1 -> return (p1 as B.o_2).a.toInt()
            2 -> {
                p1 as E_2?
                return true
            }
            3 -> {
                // The list needs at least two Number elements; for example, [3, 40] restores index
                // 3 at offset 40.
                val (firstIndex, offset) = p1 as List<*>
                return LazyListState(firstVisibleItemIndex = (firstIndex as Number).toInt(), firstVisibleItemScrollOffset = (offset as Number).toInt())
            }
            4 -> {
                val builder = p1 as Ji.e_2
                builder.c = true
                builder.f = true
                builder.d = true
                return Unit
            }
            5 -> {
                val scope = p1 as bg.j_2
                return Sf.d_2(G7.b_2.f(), scope.a(Uf.a_2::class) as Uf.a_2)
            }
            6 -> {
                val (_, book) = p1 as Pair<*, *>
                // The pair's second element must be a List, and the result of t_2.x0(2, book) is
                // cast to Comparable.
                return t_2.x0(2, book as List<*>) as Comparable<*>?
            }
            7 -> {
                p1 as Boolean
                return Unit
            }
            else -> {
                val scope = p1 as ug.b_2
                scope.b as A_2
                // The argument's b must be an A_2, or the cast fails before anything is installed.
                scope.a(ug.i_2.a, B_2.b(scope, null))
                return Unit
            }
        }
    }
}
