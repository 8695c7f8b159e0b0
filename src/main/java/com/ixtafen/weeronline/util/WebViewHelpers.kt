/*
 * Turns on forced dark rendering for a WebView only when the app is in dark mode and the feature
 * is supported.
 */
package com.ixtafen.weeronline.util

import android.webkit.WebView
import androidx.webkit.WebViewFeature
import androidx.webkit.WebSettingsCompat

fun WebView.applyDarkMode() {
    if (context.isAppDarkMode() && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(this.settings, WebSettingsCompat.FORCE_DARK_ON)
    }
}
