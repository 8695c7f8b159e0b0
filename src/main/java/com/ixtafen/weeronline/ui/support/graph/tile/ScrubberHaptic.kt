package com.ixtafen.weeronline.ui.support.graph.tile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.ixtafen.weeronline.mainkmp.presentation.graph.nearestIndex

/**
 * Fires a haptic tick each time the scrubber crosses to a different nearest
 * slot. Re-keying on the nearest index means the haptic fires only on change,
 * not every drag-move pixel.
 */
@Composable
internal fun ScrubberHaptic(position: Float?, itemCount: Int) {
    val haptic = LocalHapticFeedback.current
    val nearest = nearestIndex(itemCount, position)
    // The effect restarts only when the nearest slot changes, so a drag within one slot gives one
    // tick, not one per move event.
    LaunchedEffect(nearest) {
        // No tick when there is no nearest slot, including the step from a slot to none.
        if (nearest != null) haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    }
}
