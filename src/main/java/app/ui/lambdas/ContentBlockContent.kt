/*
 * Holds the arguments of one PlaceContent call and replays them whenever it is invoked with a
 * Composer.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import events.UiEvent
import navigation.NavIcons
import places.PlaceState

class ContentBlockContent(
    val state: PlaceState,
    val icon: NavIcons.IconSlot,
    val onClick: (UiEvent) -> Unit,
    val modifier: Modifier.Companion,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The invoke's Int is ignored; the flags sent on are the stored changed value with its
        // lowest bit forced on.
        val i = kotlin.jvm.internal.k_2.E(changed or 1)
        val state = this.state
        val icon = this.icon
        val onClick = this.onClick
        val modifier = this.modifier
        PlaceContent(state, icon, onClick, modifier, composer, i)
    }
}
