/*
 * Fetches snow history from the wintersport API and maps it to domain weeks. Every failure except
 * non-timeout cancellation becomes a WintersportException, which keeps the ApiException status
 * when there is one.
 */
package com.ixtafen.weeronline.mainkmp.wintersport

import com.ixtafen.weeronline.datakmp.ApiException
import com.ixtafen.weeronline.datakmp.wintersport.WintersportApi
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class WintersportRepositoryImpl(private val api: WintersportApi) : WintersportRepository {

    @Throws(WintersportException::class)
    override suspend fun snowHistory(geoAreaId: Int): List<SnowHistoryWeek> {
        val response = try {
            api.snowHistory(geoAreaId)
        } catch (t: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates. A timeout is
            // wrapped like any other failure.
            if (t is CancellationException && t !is TimeoutCancellationException) throw t
            throw WintersportException(
                status = (t as? ApiException)?.status,
                cause = t,
            )
        }
        // Mapping runs outside the try, so an error during mapping is not wrapped.
        return response.toSnowHistory()
    }
}
