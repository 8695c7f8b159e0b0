package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import ui.Weekday

/**
 * Locale-resolved visual text for the snow graph. All level labels, weekday names
 * and unit strings come from the composing screen so the renderer never embeds
 * locale-specific literals.
 */
data class SnowGraphStrings(
    /** Card title. */
    val title: String,
    /** Empty-state message shown when no snow is expected. */
    val noSnowExpected: String,
    /** Level labels, see [labelFor]. */
    val topLabel: String,
    val villageLabel: String,
    val valleyLabel: String,
    /** Centimetre format with a placeholder for the amount. */
    val cmFormat: String,
    /** Decimal separator placed before the tenths of an amount. */
    val decimalSeparator: String,
    /** Short day names per weekday. */
    val dayShortNames: Map<Weekday, String>,
) {
    /**
     * The when has no else branch, so a new SnowLevel entry will not compile until it is given its
     * own label field here. Every level therefore always has text.
     */
    fun labelFor(level: SnowLevel): String = when (level) {
        SnowLevel.TOP -> topLabel
        SnowLevel.VILLAGE -> villageLabel
        SnowLevel.VALLEY -> valleyLabel
    }
}
