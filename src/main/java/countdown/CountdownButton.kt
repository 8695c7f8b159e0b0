/*
 * Renders a paywall button whose content can switch when a countdown toward style.target ends.
 * rememberCountdown supplies the event, its hasEnded flag picks the content, and the other
 * arguments pass unchanged to PaywallButton.
 */
package countdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.compose.PaywallButton
import app.paywall.config.PaywallConfig
import app.paywall.layout.ButtonLayout
import app.paywall.style.ButtonStyle
import app.paywall.ui.ButtonEvent
import app.util.SdkUtilities

@Composable
internal fun CountdownButton(
    style: ButtonStyle,
    state: PaywallConfig.Content.PaywallState,
    onClick: suspend (ButtonEvent) -> Unit,
    modifier: Modifier,
    layout: ButtonLayout,
) {
    val event = SdkUtilities.rememberCountdown(style.target)
    val content =
        if (event.hasEnded) {
            // With no endContent set, the button keeps its normal content after the countdown
            // ends.
            style.endContent ?: style.content
        } else {
            style.content
        }

    PaywallButton(
        config = content,
        state = state,
        onClick = onClick,
        modifier = modifier,
        layout = layout,
    )
}
