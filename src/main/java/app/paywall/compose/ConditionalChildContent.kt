/*
 * Renders one child node through ChildRenderer, building its modifier from the caller's modifier,
 * a conditionally passed MultiCaseReceiver and width sizing. It matches ChildContentComposable
 * except that the child's index takes part in the decision, so later siblings always get a false
 * flag.
 */
package app.paywall.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.paywall.ui.ChildItem
import app.paywall.ui.ChildRenderer
import app.ui.helpers.RenderHook
import app.config.PaywallConfig.Screens.PaywallState
import app.layout.ContentLayout
import app.functions.ChildContentFunction
import app.components.ChildNode
import app.modifiers.conditional
import app.modifiers.sized
import app.handlers.MultiCaseReceiver

internal class ConditionalChildContent(
    private val config: ChildConfig,
    private val state: RenderHook,
    private val widthProvider: () -> Float,
    private val item: PaywallState,
    private val content: suspend (ChildItem) -> Unit,
    private val contentLayout: ContentLayout
) : ChildContentFunction {
    @Composable
    override fun invoke(index: Int, child: ChildNode, childModifier: Modifier) {
        // Only the first child can get the conditional modifier
        val shouldShowBorder = config.enabled && index == 0 && !isLeaf(child)
        val finalModifier = childModifier
            .conditional(shouldShowBorder, remember(state) { MultiCaseReceiver(1, state) })
            .sized(widthProvider, ExtraSpacing)

        ChildRenderer.render(child, item, content, finalModifier, contentLayout)
    }
}
