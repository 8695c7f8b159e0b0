/*
 * Replays a NameWithIndicator call with the stored modifier, label and enabled flag.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.component.NameWithIndicator
import kotlin.jvm.internal.k_2

class MyPlacesFlagLambda(
    changedBits: Int,
    val modifier: Modifier,
    val label: String,
    val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Argument order differs from the sibling lambdas: the flag value comes first and the
        // composer second.
        NameWithIndicator(k_2.E(1), composer, modifier, label, enabled)
    }
}
