package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ChipRevealState internal constructor(
    private val chipCount: Int,
) {
    private val revealedUpToState = mutableIntStateOf(-1)
    private var revealed: Boolean = false

    /** Index of the last revealed chip, or -1 before any chip is revealed. */
    val revealedUpTo: Int get() = revealedUpToState.intValue

    /**
     * Suspends until the chip at [order] has been revealed, then waits a further
     * [revealDuration].
     */
    suspend fun awaitLanded(order: Int) {
        // Resumes at once if [order] is already revealed; never resumes if [order] exceeds
        // chipCount - 1.
        snapshotFlow { revealedUpToState.intValue >= order }
            .first { it }
        delay(revealDuration)
    }

    internal suspend fun play() {
        // Runs at most once per instance; after revealEverything it returns at once, so chips
        // never re-animate.
        if (revealed) return
        revealed = true
        for (i in 0 until chipCount) {
            delay(
                if (i == 0) shortRevealDelay
                else mediumRevealDelay
            )
            revealedUpToState.intValue = i
        }
    }

    internal fun revealEverything() {
        revealed = true
        revealedUpToState.intValue = chipCount - 1
    }
}
