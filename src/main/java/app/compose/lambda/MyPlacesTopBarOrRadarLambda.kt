/*
 * Kind decides how the captured argument is read: kind 0 passes it with the flag as the () -> Unit
 * callback of MyPlacesTopBarView, any other kind as the Modifier of RadarScreen.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.radar.RadarScreen
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesTopBarView
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes either the my-places top bar or the radar screen.
class MyPlacesTopBarOrRadarLambda(
	val flag: Boolean,
	val argument: Any,
	changedFlags: Int,
	val kind: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		when (kind) {
			0 -> {
				// Both branches pass k_2.E(1), independent of the changedFlags given at
				// construction, which is not stored, and of the invoke flags.
				val updatedFlags = kotlin.jvm.internal.k_2.E(1)
				MyPlacesTopBarView(flag, argument as () -> Unit, composer, updatedFlags)
			}
			else -> {
				val updatedFlags = kotlin.jvm.internal.k_2.E(1)
				RadarScreen(flag, argument as Modifier, composer, updatedFlags)
			}
		}
	}
}
