/*
 * Stores the full argument list of a MyPlacesItemView call, including the reorder state used for
 * drag sorting and the selection flag, and replays it on invoke.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesItemView
import kotlin.jvm.internal.k_2
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Fields follow the parameter order of MyPlacesItemView because invoke passes them by position.
 * The two (Any?) -> Unit callbacks share a type, so swapping them would still compile.
 */
class MyPlacesItemViewLambda(
    val item: SavedPlaceUiItem,
    val onClickAction: (Any?) -> Unit,
    val modifier: Modifier,
    val onAction: (Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
    val onEditClick: () -> Unit,
    val selected: Boolean,
    val reorderState: ReorderableLazyListState,
    val changedBits: Int,
    val extraBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MyPlacesItemView(
            item,
            onClickAction,
            modifier,
            onAction,
            content,
            onEditClick,
            selected,
            reorderState,
            composer,
            k_2.E(changedBits or 1),
            extraBits,
        )
    }
}
