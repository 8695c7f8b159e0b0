package app.paywall.ui

import app.semantics.PropertyKeys
import app.semantics.PropertyReceiver

// Sets the popup marker property on the receiver.
object PreferenceResetLambda : (PropertyReceiver) -> Unit {

    /**
     * The value is Unit, so only the key's presence is recorded.
     */
    override fun invoke(h: PropertyReceiver) {
        h.set(PropertyKeys.popupMarker, Unit)
    }
}
