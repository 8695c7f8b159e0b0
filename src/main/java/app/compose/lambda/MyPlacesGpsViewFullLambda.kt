/*
 * Re-invokes MyPlacesGpsView with the captured place item, flag, callback, modifier and default
 * flags, setting bit 0 of changedFlags before k_2.E, so 4 becomes 5.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsView
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class MyPlacesGpsViewFullLambda(
	val item: SavedPlaceUiItem,
	val flag: Boolean,
	val callback: Function1<*, *>,
	val modifier: Modifier,
	val changedFlags: Int,
	val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		// The callback is stored with wildcard types and cast unchecked here, so a callback
		// expecting another parameter type fails only when it is called.
		MyPlacesGpsView(
			item,
			flag,
			callback as Function1<SavedPlaceUiItem, Unit>,
			modifier,
			composer,
			kotlin.jvm.internal.k_2.E(changedFlags or 1),
			defaultFlags,
		)
	}
}
