package com.ixtafen.weeronline.ui.support

import android.webkit.WebView
import com.google.accompanist.web.WebViewState

/**
 * A web page's state with the WebView that shows it, kept so that a later composition can show the
 * same view again instead of loading the page anew.
 */
class WebViewStateWrapper(val state: WebViewState, val webView: WebView)
