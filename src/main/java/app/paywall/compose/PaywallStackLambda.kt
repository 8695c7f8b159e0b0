/*
 * Packs a PaywallContent call into a composable lambda with no arguments, passing every argument
 * through in the same order. The values are captured when the lambda is built, so a change to any
 * of them needs a new lambda. Nothing is composed until the lambda itself is invoked.
 */
package app.paywall.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.components.SelectionState
import app.paywall.data.PaywallConfig
import app.paywall.ui.PaywallEvent
import paywall.navigation.Navigator

fun PaywallStackLambda(
    paywallUiState: PaywallUiState,
    paywallState: PaywallConfig.Result.PaywallState,
    callback: suspend (PaywallEvent) -> Unit,
    navigator: Navigator,
    valueProvider: () -> Float,
    modifier: Modifier,
    onAction: () -> Unit,
    enabled: Boolean,
    enabledOverride: Boolean?,
    selectionState: SelectionState,
    active: Boolean,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    PaywallContent(
        paywallUiState,
        paywallState, callback,
        navigator,
        valueProvider,
        modifier,
        onAction,
        enabled,
        enabledOverride,
        selectionState,
        active,
        content
    )
}
