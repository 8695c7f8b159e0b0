package com.ixtafen.weeronline.mainkmp.presentation.graph.sun

import com.ixtafen.weeronline.mainkmp.presentation.graph.internal.AxisLabelStrings
import ui.Weekday

/**
 * Pre-resolved string bundle for the sun graph.
 */
public data class SunGraphStrings(
    override val nowLabel: String,
    override val dayShortNames: Map<Weekday, String>,
    public val dayLongNames: Map<Weekday, String>,
    /** Y-axis legend: low band. */
    public val legendLittleLabel: String,
    /** Y-axis legend: moderate band. */
    public val legendModerateLabel: String,
    public val noSunLabel: String,
    public val nightLabel: String,
    public val littleSunLabel: String,
    public val sunnyPeriodsLabel: String,
    public val prettySunnyLabel: String,
    public val sunnyLabel: String,
    public val upcomingHoursFormat: String,
    public val uvLabel: String,
    public val sunPerHourFormat: String,
    /** Bare hour abbreviation. */
    public val hourAbbrev: String,
    public val emptyChipText: String,
    public val emptyCta: String,
) : AxisLabelStrings
