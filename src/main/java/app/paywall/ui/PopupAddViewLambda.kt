/*
 * Adds the popup view to its window manager using its own params, then applies the dismiss
 * callback, properties, test tag and layout direction, and returns a PopupDisposableResult
 * wrapping that view.
 */
package app.paywall.ui

import androidx.compose.ui.unit.LayoutDirection

class PopupAddViewLambda(
    val popupLayout: SoftEmbargoView,
    val onDismiss: () -> Unit,
    val properties: PopupProperties,
    val testTag: String,
    val layoutDirection: LayoutDirection,
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any {
        this.popupLayout.windowManager.addView(this.popupLayout, this.popupLayout.params)
        this.popupLayout.updateParameters(onDismiss, this.properties, this.testTag, this.layoutDirection)
        return PopupDisposableResult(this.popupLayout)
    }
}
