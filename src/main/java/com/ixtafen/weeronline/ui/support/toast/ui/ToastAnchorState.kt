package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Tracks the window position of the anchor below which [ToastHost] places its
 * toasts. Pass the same instance to [Modifier.toastAnchor] on the anchor
 * composable and to [ToastHost].
 */
class ToastAnchorState internal constructor() {
    /**
     * Null when no anchor is attached; ToastHost then applies no anchor offset.
     */
    internal var bottomInWindow by mutableStateOf<Float?>(null)
}

/**
 * Marks this composable as the vertical anchor for [ToastHost] sharing the
 * given [state]. Without this, [ToastHost] applies no anchor offset.
 */
fun Modifier.toastAnchor(state: ToastAnchorState): Modifier =
    composed {
        DisposableEffect(state) {
            // Cleared so the host stops offsetting toasts once the anchor leaves composition.
            onDispose { state.bottomInWindow = null }
        }
        // Updated on every layout pass of the anchor, so the host follows scrolling.
        onGloballyPositioned { coordinates ->
            state.bottomInWindow = coordinates.boundsInWindow().bottom
        }
    }
