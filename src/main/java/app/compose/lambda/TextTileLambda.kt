/*
 * Renders a text-and-modifier composable chosen by switchIndex: 0 gives PlaceName, and any other
 * value gives WinterSportTile.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.myplaces.component.PlaceName
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTile
import kotlin.jvm.internal.k_2

class TextTileLambda(
    val text: String,
    val modifier: Modifier,
    changedBits: Int,
    val switchIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            // Both composables take the same String and Modifier pair, so one class can hold
            // either call.
            0 -> PlaceName(text, modifier, composer, k_2.E(1))
            else -> WinterSportTile(text, modifier, composer, k_2.E(1))
        }
    }
}
