/*
 * Asks the platform AccessibilityManager for a timeout suited to the user's settings, falling back
 * to the given duration.
 */
package com.ixtafen.weeronline.ui.support.toast.accessibility

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

class AndroidAccessibilityTimeout(context: Context) : AccessibilityTimeout {

    private val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)

    override fun recommendedMillis(originalMillis: Long, hasControls: Boolean): Long {
        // getRecommendedTimeoutMillis exists only from API 29 (Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return originalMillis
        // Content always counts as icons and text, plus controls when hasControls; a missing
        // manager yields originalMillis.
        return accessibilityManager?.getRecommendedTimeoutMillis(
            originalMillis.toInt(),
            (AccessibilityManager.FLAG_CONTENT_CONTROLS.takeIf { hasControls } ?: 0) or
                    AccessibilityManager.FLAG_CONTENT_ICONS or
                    AccessibilityManager.FLAG_CONTENT_TEXT,
        )?.toLong() ?: originalMillis
    }
}
