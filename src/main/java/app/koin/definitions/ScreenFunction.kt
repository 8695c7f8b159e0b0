/*
 * Holds one of seven actions behind a two-argument function type: kind selects the branch, and
 * target is the object that branch works on. Each branch casts target and the arguments to the
 * types it expects, so a mismatched pairing throws ClassCastException. Branches that render a
 * screen return Unit, while the others return a Configuration, an index pair, null or a flattened
 * list.
 */
package app.koin.definitions

import Qg.q_2
import S.A0_2
import app.interaction.t_2
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.screen.details.health.HealthFragment
import com.ixtafen.weeronline.screen.details.health.HealthTabRowContent
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewContent

class ScreenFunction(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes kind 5, so the condition is later passed to WhatsNewContent, and changed is ignored.
     */
    constructor(condition: () -> Boolean, changed: Int) : this(kind = 5, target = condition)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        parametersHolder: Any?,
    ): Any? =
        when (kind) {
            0 -> target as Configuration
            1 -> {
                (target as q_2).b(
                    first as String,
                    parametersHolder as List<String>,
                )
                Unit
            }
            2 -> {
                (target as A0_2).d((parametersHolder as G0.b_2).a)
                Unit
            }
            3 -> {
                // Position of the next delimiter paired with the delimiter length
                val index = t_2.X(first as CharSequence, target as CharArray, parametersHolder as Int, false)
                // A negative index means no delimiter was found from the start position, giving
                // null. The length is always 1 because each delimiter is a single char.
                if (index < 0) null else Pair(index, 1)
            }
            4 -> {
                Theme(content = HealthTabRowContent(target as HealthFragment))
                Unit
            }

            5 -> {
                WhatsNewContent(target as () -> Boolean)
                Unit
            }

            else -> {
                // Flattens the saved map into alternating keys and values
                val list = ArrayList<Any?>()
                // For example, a map {a=1, b=2} becomes [a, 1, b, 2], in the map's entry iteration
                // order.
                for (entry in (target as (x0.n_2, Any?) -> Map<*, *>)(first as x0.n_2, parametersHolder).entries) {
                    list.add(entry.key)
                    list.add(entry.value)
                }
                list
            }
        }
}
