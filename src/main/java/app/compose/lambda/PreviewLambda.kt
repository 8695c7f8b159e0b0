/*
 * Re-invokes the GPS preview for kind 0 and the tertiary button preview for any other kind,
 * passing changedFlags with bit 0 set through k_2.E; the invoke flags are ignored.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsPreview
import com.ixtafen.weeronline.ui.support.PreviewTertiaryButton
import kotlin.jvm.functions.Function2

class PreviewLambda(
	val changedFlags: Int,
	val kind: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		when (kind) {
			0 -> MyPlacesGpsPreview(composer, kotlin.jvm.internal.k_2.E(changedFlags or 1))
			else -> PreviewTertiaryButton(composer, kotlin.jvm.internal.k_2.E(changedFlags or 1))
		}
	}
}
