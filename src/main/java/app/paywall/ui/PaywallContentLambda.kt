/*
 * Turns a content lambda that takes a Modifier into a no-argument composable by always passing the
 * plain Modifier.
 */
package app.paywall.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaywallContentLambda(
    val state: @Composable (modifier: Modifier) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state(Modifier)
    }
}
