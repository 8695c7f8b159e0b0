package com.ixtafen.weeronline.mainkmp.presentation.graph.rain

import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelStrings
import ui.Weekday

/**
 * Human-readable strings for the rain/snow forecast graph.
 *
 * [nowLabel]/[dayShortNames] are the time axis labels from [AxisLabelStrings].
 */
public data class RainGraphStrings(
    override val nowLabel: String,
    override val dayShortNames: Map<Weekday, String>,
    // Legend labels for the light / moderate / heavy intensity bands.
    val legendLightLabel: String,
    val legendModerateLabel: String,
    val legendHeavyLabel: String,
    // Precipitation class names.
    val drizzleLabel: String,
    val lightRainLabel: String,
    val rainLabel: String,
    val moderateRainLabel: String,
    val heavyRainLabel: String,
    val downpourLabel: String,
    val snowWetLabel: String,
    val snowLightLabel: String,
    val snowLabel: String,
    val snowModerateLabel: String,
    val snowHeavyLabel: String,
    val snowDownpourLabel: String,
    val dryLabel: String,
    // Format string for the number of upcoming hours.
    val upcomingHoursFormat: String,
    // Format strings for rain and snow amounts.
    val rainAmountFormat: String,
    val snowAmountFormat: String,
    // Decimal separator for precipitation amounts.
    val decimalSeparator: String,
    /** Chip text shown when the graph has no precipitation. */
    val emptyChipText: String,
    /** Short-term format variant of [emptyChipText]. */
    val emptyChipTextShortTermFmt: String,
    /** Call to action for the short-term view. */
    val emptyCtaShortTerm: String,
    /** Call to action for the 24-hour view. */
    val emptyCtaTwentyFourHour: String,
) : AxisLabelStrings
