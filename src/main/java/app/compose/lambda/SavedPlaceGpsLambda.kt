/*
 * Re-invokes MyPlacesGpsItem with the captured place item and modifier; changedFlags gets bit 0
 * set before k_2.E, so 0 becomes 1, and the flags given to invoke are not used.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsItem
import kotlin.jvm.functions.Function2

class SavedPlaceGpsLambda(
	val item: SavedPlaceUiItem,
	val modifier: Modifier,
	val changedFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		MyPlacesGpsItem(item, modifier, composer, kotlin.jvm.internal.k_2.E(changedFlags or 1))
	}
}
