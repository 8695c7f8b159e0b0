package com.ixtafen.weeronline.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static, so changing the provided value recomposes the whole subtree. Reading it with no provider
 * throws IllegalStateException.
 */
val LocalAnalyticsManager: ProvidableCompositionLocal<AnalyticsManager> =
    staticCompositionLocalOf { missingLocalAnalyticsManager() }

private fun missingLocalAnalyticsManager(): AnalyticsManager {
    error("LocalAnalyticsManager must be provided")
}
