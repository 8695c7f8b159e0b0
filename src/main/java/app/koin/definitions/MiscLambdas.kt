/*
 * Dispatches on id to one of several unrelated two-argument bodies: a Koin factory for
 * GetWintersportArticleListUseCase, an identity cast, a GradeImage preview, a field read, turning
 * a value into savable form, and a counting step used as a fold over elements.
 */
package app.koin.definitions

import B.t_2
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.mainkmp.content.ContentfulRepository
import com.ixtafen.weeronline.mainkmp.content.GetWintersportArticleListUseCase
import com.ixtafen.weeronline.ui.weather.GradeImage
import org.koin.core.scope.Scope

class MiscLambdas(val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                val configuration: Configuration = scope.get(Configuration::class, null)
                // The repository, brand and languageProvider all come from the same scope, and
                // brand and languageProvider are read from a single Configuration instance.
                GetWintersportArticleListUseCase(
                    scope.get(ContentfulRepository::class, null),
                    configuration.brand,
                    configuration.languageProvider,
                )
            }
            1 -> p1 as Int
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Composed only when u returns true; otherwise skipToGroupEnd keeps the
                    // earlier content.
                    GradeImage(3, null, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> (p2 as y1.a_2).a
            4 -> {
                // Slot 0 holds value.a wrapped by y1.m.a_2 and run through i_2.a with saver
                // m1.p_2.e, and slot 1 holds value.b unchanged; the array goes to t_2.l.
                val saved = arrayOfNulls<Any>(2)
                val scope = p1 as x0.n_2
                val value = p2 as y1.m
                val first = value.a
                saved[0] = androidx.compose.ui.text.i_2.a(y1.m.a_2(first), m1.p_2.e, scope)
                saved[1] = value.b
                t_2.l(saved)
            }
            else -> {
                // Counts z0_2 elements; a count of zero is replaced by the element itself.
                if (p2 is ii.z0_2) {
                    // A p1 that is not an Int counts as 1, so a null accumulator with a z0_2
                    // element gives 2, and an accumulator of 3 gives 4.
                    val count = (p1 as? Int) ?: 1
                    if (count == 0) p2 else count + 1
                } else {
                    // Elements that are not z0_2 leave the accumulator unchanged, including a z0_2
                    // element returned earlier for a zero count.
                    p1
                }
            }
        }
    }
}
