/*
 * Turns a UiEvent handler into a no-argument callback that sends DismissEvent.
 */
package app.ui.lambdas

import events.UiEvent

class DismissClickAction(
    val onClick: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(UiEvent.DismissEvent)
    }
}
