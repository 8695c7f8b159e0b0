/*
 * Wraps ChipRevealEffect for the given state as a no-argument composable content lambda.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable

class InfoChipRevealEffectContent(private val state: ChipRevealState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChipRevealEffect(state)
    }
}
