/*
 * A semantics block that hands the receiver and the stored checked flag to j1.E_2.d.
 */
package app.ui.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CheckedSemanticsNode(private val checked: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        j1.E_2.d(receiver, checked)
    }
}
