/*
 * Builds the chip text, button label and click handler shown when the rain or sun graph has
 * nothing to plot, and points each graph's button to another view.
 */
package com.ixtafen.weeronline.ui.graph

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStrings
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig

fun rainGraphEmptyState(
    strings: RainGraphStrings,
    mode: RainGraphInput.Mode,
    onViewTwentyFourHour: () -> Unit,
    onViewSun: () -> Unit
): GraphEmptyStateConfig = when (mode) {
    is RainGraphInput.Mode.ShortTerm -> GraphEmptyStateConfig(
        chipText = strings.emptyChipTextShortTermFmt.format(mode.hours),
        buttonText = strings.emptyCtaShortTerm,
        onButtonClick = onViewTwentyFourHour
    )
    // The 24-hour mode has no hours to fill in, so it uses the fixed chip text, and its button
    // runs onViewSun instead of a rain view.
    RainGraphInput.Mode.TwentyFourHour -> GraphEmptyStateConfig(
        chipText = strings.emptyChipText,
        buttonText = strings.emptyCtaTwentyFourHour,
        onButtonClick = onViewSun
    )
}

fun sunGraphEmptyState(
    strings: SunGraphStrings,
    onViewRain: () -> Unit
): GraphEmptyStateConfig = GraphEmptyStateConfig(
    chipText = strings.emptyChipText,
    buttonText = strings.emptyCta,
    onButtonClick = onViewRain
)
