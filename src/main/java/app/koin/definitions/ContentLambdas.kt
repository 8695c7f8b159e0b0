/*
 * Dispatches on id to one of several unrelated two-argument bodies: building a
 * ContentfulRepositoryImpl from a Koin Scope, an empty composable body, a boolean fold step, and
 * two routines that turn values into savable form with the i_2.a helper. Each instance serves only
 * the branch chosen by its id, and both arguments are cast to the types that branch expects.
 */
package app.koin.definitions

import B.t_2
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.datakmp.contentful.ContentfulApi
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepositoryImpl
import org.koin.core.scope.Scope

class ContentLambdas(val id: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Any id other than 0 to 4 runs the last branch, so the id must match the argument types the
     * caller passes; a mismatch throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                // The ContentfulApi comes from the same scope, and Koin's get throws if no
                // definition for it exists.
                ContentfulRepositoryImpl(scope.get(ContentfulApi::class, null))
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This body emits nothing, so skipToGroupEnd is only called when u returns false.
                if (!composer.u(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> Unit
            // True once any element so far was true or this element is a v_2.
            3 -> (p1 as Boolean) || p2 is ii.v_2
            4 -> {
                // Slot 0 keeps range.a as it is and slot 1 holds range.b run through i_2.a with
                // saver j; the filled array goes to t_2.l, whose result is returned.
                val saved = arrayOfNulls<Any>(2)
                val scope = p1 as x0.n_2
                val range = p2 as androidx.compose.ui.text.d_2.b_2
                saved[0] = range.a
                val saver = androidx.compose.ui.text.i_2.j
                saved[1] = androidx.compose.ui.text.i_2.a(range.b, saver, scope)
                t_2.l(saved)
            }
            else -> {
                val scope = p1 as x0.n_2
                val items = (p2 as u1.b_2).a
                // Each item is converted in order with saver A, so the result has the same size
                // and order as the input and is empty for an empty input.
                val list = ArrayList<Any?>(items.size)
                val size = items.size
                for (i in 0 until size) {
                    list.add(androidx.compose.ui.text.i_2.a(items[i], androidx.compose.ui.text.i_2.A, scope))
                }
                list
            }
        }
    }
}
