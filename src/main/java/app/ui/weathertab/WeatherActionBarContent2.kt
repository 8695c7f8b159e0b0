/*
 * Stores the arguments of a WeatherActionBar call, including a nullable place, select handler and
 * modifier, and replays them with the given Composer.
 */
package app.ui.weathertab

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBar
import kotlin.jvm.internal.k_2

class WeatherActionBarContent2(
    val place: SelectedPlace?,
    val showBack: Boolean,
    val onSelect: Function1<*, *>?,
    val modifier: Modifier?,
    val changed: Int,
    val changedExtra: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Only the first flags word gets its lowest bit ORed in before k_2.E; changedExtra is
        // passed through untouched, and the invoke's Int is ignored.
        val changed = k_2.E(this.changed or 1)
        val place = this.place
        val showBack = this.showBack
        val onSelect = this.onSelect
        val modifier = this.modifier
        WeatherActionBar(place, showBack, onSelect, modifier, composer, changed, changedExtra)
    }
}
