package app.paywall.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The flag is fixed at construction; every semantics pass writes that same value.
 */
internal class SemanticsEnabledSetter(
    private val enabled: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Writes the boolean semantics property on the receiver
        j1.E_2.d(receiver, enabled)
    }
}
