package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

/**
 * Finds where "now" sits on the graph's x-axis.
 */
internal interface NowIndex {

    /**
     * @param timestamps one timestamp for each normalized datapoint.
     * @param normalizedValues The Y values of each point in the 0-1 range.
     * @param nowMillis The moment to anchor.
     * @return Where [nowMillis] falls, or `null` when there are no timestamps.
     */
    fun compute(timestamps: List<Long>, normalizedValues: List<Float>, nowMillis: Long): NowPosition?
}
