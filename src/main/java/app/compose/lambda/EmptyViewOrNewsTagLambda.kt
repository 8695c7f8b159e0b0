/*
 * Re-invokes one composable by kind: kind 0 treats argument as the () -> Unit callback for
 * MyPlacesEmptyView, any other kind treats it as the text for NewsTag.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesEmptyView
import com.ixtafen.weeronline.ui.screens.news.NewsTag
import kotlin.jvm.functions.Function2

class EmptyViewOrNewsTagLambda(
	val argument: Any,
	val modifier: Modifier,
	val changedFlags: Int,
	val defaultFlags: Int,
	val kind: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		when (kind) {
			// changedFlags gets bit 0 set before k_2.E, so 6 becomes 7; the flags given to invoke
			// are not used and defaultFlags pass through unchanged.
			0 -> MyPlacesEmptyView(
				argument as () -> Unit,
				modifier,
				composer,
				kotlin.jvm.internal.k_2.E(changedFlags or 1),
				defaultFlags,
			)
			else -> NewsTag(
				argument as String,
				modifier,
				composer,
				kotlin.jvm.internal.k_2.E(changedFlags or 1),
				defaultFlags,
			)
		}
	}
}
