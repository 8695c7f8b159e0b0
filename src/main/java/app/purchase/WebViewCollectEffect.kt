/*
 * Suspends while it watches the paywall state and visibility, and sends each change to the web
 * view as a "context" message. The snapshot block reads both states and builds one list from them.
 * Collection then decides, per emission, whether a controller is ready to receive it.
 */
package app.purchase

import Bi.k_2
import D0.l_2
import androidx.compose.runtime.MutableState
import app.animation.ListUtils
import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewEnvelope
import paywall.PaywallConfig

suspend fun WebViewCollectEffect(
    webViewState: MutableState<PaywallConfig.Content.PaywallState>,
    isVisibleState: MutableState<Boolean>,
    webViewComponent: ComponentHolder
) {
    // The first emission is dropped; only later changes push a new context to the web view.
    k_2.s(
        l_2.k0 {
            val webViewStateValue = webViewState.value
            val isVisible = isVisibleState.value

            // Because all four values are read inside the block, a change to any of them feeds the
            // emitted list.
            ListUtils.of(
                webViewStateValue,
                webViewStateValue.selectedOption()?.value,
                webViewStateValue.contentKey(),
                isVisible,
            )
        },
        1
    )
        .collect {
            val controller = webViewComponent.webViewComponent
            // A message is sent only when a controller is attached, its k flag is false and its l
            // flag is true; otherwise the emission is skipped.
            if (controller != null && !controller.k && controller.l) {
                val kind = WebViewEnvelope.Kind.MESSAGE
                // The payload is taken from controller.g at send time, not from the collected
                // list.
                val context = controller.g.invoke()
                controller.b(WebViewEnvelope(controller.j, kind, controller.a, "context", context, null), false)
            }
        }
}
