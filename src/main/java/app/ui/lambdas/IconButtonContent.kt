/*
 * Replays one IconButton call with its stored icon type, click handler and changed flags.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import events.UiEvent
import navigation.NavIcons

class IconButtonContent(
    val iconType: NavIcons.IconType,
    val onClick: (UiEvent) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The lowest bit is ORed into the stored flags; the invoke's Int is never read.
        val i = kotlin.jvm.internal.k_2.E(changed or 1)
        val iconType = this.iconType
        val onClick = this.onClick
        IconButton(iconType, onClick, composer, i)
    }
}
