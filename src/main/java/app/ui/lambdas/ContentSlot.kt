/*
 * Wraps a ScreenContent call in a (Composer, Int) function that can skip its work.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import events.UiEvent
import material.ScaffoldState

class ContentSlot(
    val state: ScreenState,
    val padding: ScaffoldState,
    val content: (UiEvent) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // When the two low bits of the incoming flags equal 2 and the composer is skipping, the
        // group is skipped; otherwise ScreenContent runs with flags 0.
        if ((unused and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = this.state
            val padding = this.padding
            val content = this.content
            ScreenContent(state, padding, content, composer, 0)
        }
    }
}
