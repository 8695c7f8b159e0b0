/*
 * Replays the next-hour preview composable, forwarding the stored changed flags with the lowest
 * bit forced on through k_2.E.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesNextHourPreview
import kotlin.jvm.internal.k_2

class MyPlacesNextHourPreviewLambda(
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MyPlacesNextHourPreview(composer, k_2.E(changedBits or 1))
    }
}
