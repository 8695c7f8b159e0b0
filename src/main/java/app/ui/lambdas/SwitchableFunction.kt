package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.collections.ListUtils
import composition.ContentLambda
import org.burnoutcrew.reorderable.ReorderableState

/**
 * Kind 0 runs the captured content lambda with the composer.
 * Any other kind compares two item lists: they match when the reorder state gives
 * the same value for the element picked from each list and both lists have the same size.
 */
class SwitchableFunction(
    private val kind: Int,
    private val owner: Any,
) : (Any?, Any?) -> Any {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) : Any = when (kind) {
        0 -> {
            var composer = p1 as Composer
            // The content is not run when the low two bits of the changed value equal 2 and
            // composer.j() is true.
            if (((p2 as Number).toInt() and 3) == 2 && composer.j()) {
                composer.N()
            } else {
                (owner as ContentLambda).invoke(composer, 0)
            }
            Unit
        }
        else -> {
            // Both arguments must be lists and the owner a ReorderableState, or these casts throw.
            val left = p1 as List<Any?>
            val right = p2 as List<Any?>
            val reorderState = owner as ReorderableState<Any?>
            // A missing element gives a null id, so two lists that yield no element match whenever
            // their sizes agree.
            val firstId = ListUtils.elementOrNull(left)?.let { reorderState.m(it) }
            val secondId = ListUtils.elementOrNull(right)?.let { reorderState.m(it) }
            (firstId == secondId) && (left.size == right.size)
        }
    }
}
