/*
 * Reapplies the dismiss callback, properties, test tag and layout direction to popupLayout; unlike
 * PopupAddViewLambda, it does not add the view to a window.
 */
package app.paywall.ui

import androidx.compose.ui.unit.LayoutDirection

class PopupShowContentLambda(
    val popupLayout: SoftEmbargoView,
    val onDismiss: () -> Unit,
    val properties: PopupProperties,
    val testTag: String,
    val layoutDirection: LayoutDirection,
) : () -> Unit {

    override fun invoke() {
        this.popupLayout.updateParameters(this.onDismiss, this.properties, this.testTag, this.layoutDirection)
    }
}
