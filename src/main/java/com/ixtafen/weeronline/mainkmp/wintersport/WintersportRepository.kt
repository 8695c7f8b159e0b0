package com.ixtafen.weeronline.mainkmp.wintersport

/**
 * Snow history source. Call failures surface as WintersportException.
 */
interface WintersportRepository {
    /** Returns the snow-depth history for the area; throws [WintersportException] when the call fails. */
    @Throws(WintersportException::class)
    suspend fun snowHistory(geoAreaId: Int): List<SnowHistoryWeek>
}
