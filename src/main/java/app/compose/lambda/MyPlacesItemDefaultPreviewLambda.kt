/*
 * Re-invokes the default-mode my-places item preview, passing the captured flags with bit 0 set
 * through k_2.E and ignoring the changed argument.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesItemPreview_DefaultMode
import kotlin.jvm.functions.Function2

class MyPlacesItemDefaultPreviewLambda(val flags: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		MyPlacesItemPreview_DefaultMode(composer, kotlin.jvm.internal.k_2.E(flags or 1))
	}
}
