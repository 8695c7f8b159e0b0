/*
 * Re-invokes EditablePlaceItem with the captured place, reorder state, modifier, callback, content
 * and action, so the same row can be drawn again with identical inputs.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.EditablePlaceItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.burnoutcrew.reorderable.ReorderableLazyListState

class MyPlacesReorderableItemLambda(
	val item: SavedPlaceUiItem,
	val reorderState: ReorderableLazyListState,
	val modifier: Modifier,
	val callback: Function1<*, *>,
	val content: Function2<Composer, Int, Unit>,
	val action: Function0<*>,
	val changedFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		// callback and action are stored with wildcard types and cast unchecked at the call, while
		// content keeps its full composable type; changedFlags gets bit 0 set, so 8 becomes 9.
		val updatedFlags = kotlin.jvm.internal.k_2.E(changedFlags or 1)
		EditablePlaceItem(
			item,
			reorderState,
			modifier,
			callback as Function1<Any, Unit>,
			content,
			action as Function0<Unit>,
			composer,
			updatedFlags,
		)
	}
}
