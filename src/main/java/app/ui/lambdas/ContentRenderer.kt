/*
 * Stores the arguments of a ScreenPanel call and replays them, with the given Composer, each time
 * the object is invoked.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentLambda
import events.UiEvent

class ContentRenderer(
    val onClick: (UiEvent) -> Unit,
    val state: ScreenState,
    val modifier: Modifier,
    val padding: ContentLambda,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The invocation's Int is unused; only the stored changed flags, with the lowest bit set,
        // reach ScreenPanel.
        val i = kotlin.jvm.internal.k_2.E(changed or 1)
        val padding = this.padding
        val state = this.state
        val modifier = this.modifier
        ScreenPanel(onClick, state, modifier, padding, composer, i)
    }
}
