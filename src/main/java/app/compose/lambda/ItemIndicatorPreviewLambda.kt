/*
 * Redraws the my-places item preview with indicator when type is 0 and the news tag preview
 * otherwise, passing the captured flags with bit 0 set through k_2.E; the changed argument is
 * ignored.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesItemPreview_DefaultModeWithIndicator
import com.ixtafen.weeronline.ui.screens.news.PreviewNewsTag
import kotlin.jvm.functions.Function2

class ItemIndicatorPreviewLambda(val flags: Int, val type: Int) :
	Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		when (type) {
			0 -> MyPlacesItemPreview_DefaultModeWithIndicator(composer, kotlin.jvm.internal.k_2.E(flags or 1))
			else -> PreviewNewsTag(composer, kotlin.jvm.internal.k_2.E(flags or 1))
		}
	}
}
