/*
 * Re-invokes MyPlacesGpsViewWithCallback with the captured modifier, place item and callback.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsViewWithCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class MyPlacesGpsViewWithCallbackLambda(
	val changedFlags: Int,
	val modifier: Modifier,
	val item: SavedPlaceUiItem,
	val callback: Function1<*, *>
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		// Bit 0 is set on changedFlags before k_2.E, so 0 becomes 1 and 3 stays 3; the flags
		// passed to invoke play no part.
		val updatedFlags = kotlin.jvm.internal.k_2.E(changedFlags or 1)
		MyPlacesGpsViewWithCallback(
			modifier,
			item,
			callback as Function1<SavedPlaceUiItem, Unit>,
			composer,
			updatedFlags,
		)
	}
}
