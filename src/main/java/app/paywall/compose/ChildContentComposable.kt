/*
 * Renders one child node through ChildRenderer after extending the caller's modifier with a
 * remembered MultiCaseConsumer1 passed under a flag, then with sizing from widthProvider and
 * ExtraSpacing. The index argument is ignored, so every child position is treated alike.
 */
package app.paywall.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.billing.MultiCaseConsumer1
import app.paywall.ui.ChildItem
import app.paywall.ui.ChildRenderer
import app.ui.helpers.RenderHook
import app.config.PaywallConfig.Screens.PaywallState
import app.layout.ContentLayout
import app.functions.ChildContentFunction
import app.components.ChildNode
import app.modifiers.conditional
import app.modifiers.sized

class ChildContentComposable(
    private val config: ChildConfig,
    private val state: RenderHook,
    private val widthProvider: () -> Float,
    private val item: PaywallState,
    private val content: suspend (ChildItem) -> Unit,
    private val contentLayout: ContentLayout
) : ChildContentFunction {
    @Composable
    override fun invoke(index: Int, child: ChildNode, childModifier: Modifier) {
        // The flag is true only when config is enabled and isLeaf rejects the child; a leaf child
        // never gets it.
        val shouldShowBorder = config.enabled && !isLeaf(child)
        val finalModifier = childModifier
            .conditional(shouldShowBorder, remember(state) { MultiCaseConsumer1(1, state) })
            .sized(widthProvider, ExtraSpacing)
        ChildRenderer.render(child, item, content, finalModifier, contentLayout)
    }
}
