/*
 * Re-invokes the edit-mode item preview with indicator, passing changedFlags with bit 0 set (2
 * becomes 3) through k_2.E; the invoke flags are unused.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesItemPreview_EditModeWithIndicator
import kotlin.jvm.functions.Function2

class MyPlacesItemEditPreviewLambda(val changedFlags: Int) :
	Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		MyPlacesItemPreview_EditModeWithIndicator(composer, kotlin.jvm.internal.k_2.E(changedFlags or 1))
	}
}
