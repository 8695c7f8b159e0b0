/*
 * Loads the header logo through the screen's bitmap bridge, or returns null when the config has no
 * logo URL.
 */
package com.selmemex.mobilesdk.ui.activity

import android.graphics.Bitmap
import com.selmemex.mobilesdk.model.configuration.UiConfig

internal class LogoBitmapLoader(
    private val config: UiConfig,
    private val screen: ParentHomeScreen
) {
    fun load(): Bitmap? {
        val url = config.headerLogoUrl ?: return null
        return screen.loadBitmapBridge(url)
    }
}
