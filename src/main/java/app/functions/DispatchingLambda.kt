/*
 * Packs eleven unrelated one-argument bodies into one Function1 chosen by type: values 1 to 10
 * have their own branches, while 0 and every other value reach the last branch. Each branch casts
 * or tests p0 first, so a mismatched argument throws ClassCastException.
 */
package app.functions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import f0.N3_2
import dalvatia.network.search.SearchResultItem

/**
 * Runs one of several small lambda bodies, selected by [type].
 */
class DispatchingLambda(
    val type: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (type) {
                1 -> {
                    val properties = p0 as j1.H_2
                    val e4 = j1.B_2.e_4
                    val key = Unit
                    properties.a(e4, key)
                    key
                }
                2 -> {
                    p0 as MyPlacesAction.SelectPlace
                    Unit
                }
                3 -> {
                    // Acts as a null test: it returns true only when p0 is null.
                    p0 == null
                }
                4 -> {
                    p0 as String
                    // The string's content is not read, so every string yields the serializer of
                    // SearchResultItem.Unknown.
                    SearchResultItem.Unknown.serializer()
                }
            5 -> {
                val properties = p0 as j1.H_2
                j1.E_2.c(properties, 0)
                Unit
            }
            6 -> {
                val values = p0 as List<*>
                // Needs at least three numbers, and a shorter list throws
                // IndexOutOfBoundsException. Any Number subtype works because each goes through
                // toFloat, so [1, 2.5, 3] gives N3_2(1.0, 2.5, 3.0).
                N3_2(
                    (values[0] as Number).toFloat(),
                    (values[1] as Number).toFloat(),
                    (values[2] as Number).toFloat(),
                )
            }
                7 -> {
                    (p0 as AnnotatedString.a_2) !is androidx.compose.ui.text.h_2
                }
                8 -> {
                    val value = p0 as Int
                    TextAlign(value)
                }
                9 -> {
                    p0 as bg.j_2
                    wf.b_2.b
                    wf.e_2()
                }
            10 -> {
                val properties = p0 as ug.b_2<*>
                // properties.b must be a tg.i0_2, and its a value is the name passed to tg.j0_2.b.
                val name = (properties.b as tg.i0_2).a
                val handler = tg.j0_2.b(name, null)
                properties.a(ug.h_2.a, handler)
                Unit
            }
            else -> {
                val properties = p0 as vi.p_2.e_2
                properties.i("z")
                Unit
            }
        }
    }
}
