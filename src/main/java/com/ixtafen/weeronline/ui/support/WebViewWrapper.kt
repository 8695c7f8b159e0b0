package com.ixtafen.weeronline.ui.support

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

/**
 * Shows [state]'s page in the WebView that [create] gives, with JavaScript on (embedded widgets need
 * it); [onCreated] gets the view once it is set up.
 */
@Composable
fun WebViewWrapper(
    state: WebViewState,
    modifier: Modifier = Modifier,
    onCreated: (WebView) -> Unit = {},
    create: (Context) -> WebView,
) {
    WebView(
        state = state,
        modifier = modifier,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
            onCreated(webView)
        },
        factory = create,
    )
}
