package com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.internal.substitutePlaceholder
import kotlin.math.roundToInt

/**
 * Centimetre labels: whole cm with no decimal, tenths with the strings'
 * decimal separator. Negative amounts are shown as zero.
 */
internal fun formatSnowAmount(amountCm: Double, strings: SnowGraphStrings): String {
    // Rounds to whole tenths before splitting, so 2.96 becomes 30 tenths and prints as 3, never as
    // 2 with 10 tenths. Negatives clamp to 0 first.
    val rounded = (amountCm.coerceAtLeast(0.0) * 10).roundToInt()
    val whole = rounded / 10
    val tenths = rounded % 10
    val number = if (tenths == 0) {
        whole.toString()
    } else {
        "$whole${strings.decimalSeparator}$tenths"
    }
    return substitutePlaceholder(strings.cmFormat, number)
}

/** Whole-cm y-axis tick label. */
internal fun formatSnowTick(tickCm: Int, strings: SnowGraphStrings): String =
    substitutePlaceholder(strings.cmFormat, tickCm)
