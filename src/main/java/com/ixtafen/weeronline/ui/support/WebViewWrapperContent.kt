/*
 * Wraps a WebViewWrapper call with a fixed WebViewState, a modifier and three callbacks. The
 * callbacks receive the WebView at creation and after a page load, and an error as a String.
 */
package com.ixtafen.weeronline.ui.support

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebViewState

class WebViewWrapperContent(
		val webViewState: WebViewState,
		val modifier: Modifier,
		val onCreated: (WebView) -> Unit,
		val onPageLoaded: (WebView) -> Unit,
		val onError: (String) -> Unit,

		) : @Composable () -> Unit {
	/**
	 * The callbacks are handed over as they are, so their order and timing come from
	 * WebViewWrapper.
	 */
	@Composable
	override operator fun invoke() = WebViewWrapper(
			webViewState = webViewState,
			modifier = modifier,
			onCreated = onCreated,
			onPageLoaded = onPageLoaded,
			onError = onError,
	)
}
