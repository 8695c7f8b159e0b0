/*
 * Re-invokes MyPlacesGpsLabel with the stored modifier, text and flag, always passing k_2.E(1);
 * the changedFlags constructor argument is not kept and the invoke flags are not used.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsLabel
import kotlin.jvm.functions.Function2

class MyPlacesGpsLabelLambda(
	changedFlags: Int,
	val modifier: Modifier,
	val text: String,
	val flag: Boolean
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		MyPlacesGpsLabel(modifier, text, flag, composer, kotlin.jvm.internal.k_2.E(1))
	}
}
