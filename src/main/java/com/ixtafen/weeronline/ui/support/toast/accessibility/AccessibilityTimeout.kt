/*
 * Adjusts a display duration in milliseconds, given whether the content has controls.
 */
package com.ixtafen.weeronline.ui.support.toast.accessibility

interface AccessibilityTimeout {

    fun recommendedMillis(originalMillis: Long, hasControls: Boolean): Long
}
