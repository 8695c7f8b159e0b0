package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState

/**
 * Decides which time-axis labels to show and formats them per [AxisLabelMode].
 */
internal interface AxisLabelPicker {

    /**
     * @param points one entry per normalised datapoint.
     * @param nowPosition Interpolated NOW location, or `null` when there is none.
     * @param mode which candidate points receive labels; see [AxisLabelMode].
     * @param timezoneId IANA TZ id for formatting raw UTC timestamps to local wall-clock.
     * @return at most `points.size` labels, ordered by [TimeSeriesGraphState.AxisLabel.xFraction].
     */
    fun pick(
        points: List<AxisPointSource>,
        nowPosition: NowPosition?,
        mode: AxisLabelMode,
        timezoneId: String,
        strings: AxisLabelStrings,
    ): List<TimeSeriesGraphState.AxisLabel>
}
