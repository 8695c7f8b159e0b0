/*
 * Acts as a single (Composer, Int) function for two unrelated composables. The public constructors
 * fix the index, so target always holds the type its branch casts to.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.DragHandle
import com.ixtafen.weeronline.ui.support.graph.sun.messagePillPreview
import kotlin.jvm.internal.k_2
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Keeping this constructor private means switchIndex and target can only be set together through
 * the two typed constructors.
 */
class ReorderableListOrSunGraphLambda private constructor(
    val switchIndex: Int,
    val target: Any,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    constructor(
        dragHandleState: ReorderableLazyListState,
        changedBits: Int,
    ) : this(0, dragHandleState, changedBits)

    constructor(
        previewData: String,
        changedBits: Int,
    ) : this(1, previewData, changedBits)

    override fun invoke(composer: Composer, changed: Int) {
        // Index 0 comes from the ReorderableLazyListState constructor and draws the drag handle,
        // and index 1 comes from the String constructor.
        when (switchIndex) {
            0 -> DragHandle(target as ReorderableLazyListState, composer, k_2.E(changedBits or 1))
            else -> messagePillPreview(target as String, composer, k_2.E(changedBits or 1))
        }
    }
}
