/*
 * Picks which timestamp indices get a divider for a given minute step.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.rain.internal

internal interface DividerPointMarker {
    fun mark(timestampsMillis: List<Long>, stepMinutes: Long): Set<Int>
}
