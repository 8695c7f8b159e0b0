/*
 * Supplies the pieces for staggered chip reveals: shared timing constants, an effect that starts
 * playback, a per-chip modifier taking an order and a corner, and a remembered state that shows
 * everything at once in previews.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal val shortRevealDelay: Duration = 40.milliseconds

internal val mediumRevealDelay: Duration = 70.milliseconds

internal val revealDuration: Duration = 220.milliseconds

@Composable
fun ChipRevealEffect(state: ChipRevealState) {
    // Keyed on the state instance, so play runs once per instance and is restarted if a different
    // state is passed.
    LaunchedEffect(state) {
        state.play()
    }
}

fun Modifier.chipRevealAnimation(
    order: Int,
    state: ChipRevealState,
    fromCorner: ChipRevealCorner,
): Modifier {
    // composed builds the modifier at the point of use, so each element gets its own
    // InfoChipRevealModifier.
    return composed {
        InfoChipRevealModifier(state, order, fromCorner).invoke(this)

    }
}

@Composable
fun rememberChipRevealState(index: Int): ChipRevealState {
    // In previews everything is shown at once instead of being animated in
    val inspectionMode = LocalInspectionMode.current
    // Keyed on index: the same index reuses the state across recompositions, and a new index
    // creates a fresh one.
    return remember(index) {
        ChipRevealState(index).also {
            if (inspectionMode) it.revealEverything()
        }
    }
}

internal val revealCornerRadius = 16.dp
