/*
 * Stores every argument of a web view content call so the same call can run again later with a new
 * composer.
 */
package app.webview.compose

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import kotlin.jvm.internal.Lambda

// Restart block that runs the web view content again with the captured arguments.
class WebViewContentLambda(
    val state: WebViewState,
    val modifier: Modifier,
    val captureBackPresses: Boolean,
    val navigator: WebViewNavigator,
    val onCreated: (WebView) -> Unit,
    val onDispose: (WebView) -> Unit,
    val client: com.google.accompanist.web.b_2,
    val chromeClient: com.google.accompanist.web.a_2,
    val factory: (Context) -> WebView,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming Int is ignored. The flags come from the captured changed value with its lowest
     * bit set, passed through k_2.E, and are sent along with the supplied composer.
     */
    override fun invoke(composer: Composer, unusedFlags: Int) {
        val flags = kotlin.jvm.internal.k_2.E(changed or 1)
        WebViewComposables.WebViewContent(
            state,
            modifier,
            captureBackPresses,
            navigator,
            onCreated,
            onDispose,
            client,
            chromeClient,
            factory,
            composer,
            flags
        )
    }
}
