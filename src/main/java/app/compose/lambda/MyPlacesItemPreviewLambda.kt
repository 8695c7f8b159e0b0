/*
 * Wraps the edit-mode item preview as a (Composer, Int) function whose only state is the changed
 * flags it forwards with bit 0 set.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesItemPreview_EditMode
import kotlin.jvm.internal.k_2

class MyPlacesItemPreviewLambda(
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MyPlacesItemPreview_EditMode(composer, k_2.E(changedBits or 1))
    }
}
