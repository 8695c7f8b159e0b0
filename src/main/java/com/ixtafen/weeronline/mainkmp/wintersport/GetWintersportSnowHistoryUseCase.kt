package com.ixtafen.weeronline.mainkmp.wintersport

/** Use case that resolves the snow history for a given GeoArea id. */
class GetWintersportSnowHistoryUseCase(private val repository: WintersportRepository) {
    /**
     * Passes the repository result and its WintersportException through unchanged.
     */
    @Throws(WintersportException::class)
    suspend operator fun invoke(geoAreaId: Int): List<SnowHistoryWeek> = repository.snowHistory(geoAreaId)
}
