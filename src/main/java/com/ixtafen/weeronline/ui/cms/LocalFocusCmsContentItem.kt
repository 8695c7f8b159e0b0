/*
 * Shows a widget's URL in a full-width, 500 dp tall WebView, and can reuse a WebView and web state
 * that the caller saved earlier. When the view is created, a new WebViewStateWrapper holding the
 * state and the WebView goes out through onSaveState. The caller can then pass that wrapper back
 * on a later composition.
 */
package com.ixtafen.weeronline.ui.cms

import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.web.rememberWebViewState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import com.ixtafen.weeronline.ui.support.WebViewWrapper

@Composable
fun LocalFocusCmsContentItem(
    localFocusContent: CmsContentUiModel.WidgetContent,
    webViewStateWrapper: WebViewStateWrapper?,
    modifier: Modifier = Modifier,
    onSaveState: (WebViewStateWrapper) -> Unit
) {
    // If the content has no url, nothing is composed.
    localFocusContent.url?.let { url ->
        val webViewState = webViewStateWrapper?.state ?: rememberWebViewState(url = url)
        WebViewWrapper(
            state = webViewState,
            modifier = modifier
                .fillMaxWidth()
                .height(500.dp),
            onCreated = { webView ->
                onSaveState(WebViewStateWrapper(webViewState, webView))
            },
            create = { context ->
                // Reuse the saved WebView, detaching it from its previous parent first
                webViewStateWrapper?.webView
                    ?.apply { (parent as? ViewGroup)?.removeAllViews() }
                    ?: WebView(context)
            }
        )
    }
}
