/*
 * Binds a place label to a handler, giving a callback that sends PlaceSelectedEvent for that
 * label.
 */
package app.ui.lambdas

import events.UiEvent

class NamedPlaceAction(
    val onSelect: (UiEvent) -> Unit,
    val label: String,
) : () -> Unit {
    override fun invoke() {
        onSelect(UiEvent.PlaceSelectedEvent(label))
    }
}
