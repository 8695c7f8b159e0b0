/*
 * Renders a paywall card from the style's content, passing state, click handler, nullable modifier
 * and options through to PaywallCard unchanged.
 */
package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.compose.PaywallCard
import app.paywall.config.PaywallConfig.Content.PaywallState
import app.paywall.options.PaywallOptions
import app.paywall.style.Style
import app.paywall.ui.ClickAction

@Composable
fun StyledContent(
    style: Style,
    state: PaywallState,
    clickHandler: suspend (ClickAction) -> Unit,
    modifier: Modifier?,
    options: PaywallOptions?,
) {
    PaywallCard(style.content, state, clickHandler, modifier, options = options)
}
