/*
 * Models the main forecast screen as loading, success or error, each tied to a place. Success
 * holds nullable forecast, daylight, text, advice, rain, winter sport, live blog and travel data,
 * plus a flag for cached content.
 */
package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.TravelAdvice
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.screen.details.raingraph.PrecipitationDetailsUiModel
import com.ixtafen.weeronline.ui.screens.liveblog.LiveBlogUiModel
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

/**
 * place is open so each subclass can override it as a constructor property, which puts it in that
 * data class's equals, copy and toString.
 */
sealed class ForecastState(open val place: PlaceUiModel) {
    /**
     * showsProgressForLoading keeps showProgress true for a new load of the same location once an
     * earlier load showed it.
     */
    data class LoadingState(
        override val place: PlaceUiModel,
        val showProgress: Boolean
    ) : ForecastState(place)

    data class SuccessState(
        override val place: PlaceUiModel,
        val dayLightInfo7Days: List<DayLightInfo>?,
        val forecast14Days: List<Forecast>?,
        val forecast48Hours: List<Forecast>?,
        val weatherText: WeatherText?,
        val weatherAdvice: WeatherAdvice?,
        val rainGraphData: PrecipitationDetailsUiModel?,
        val winterSportState: WinterSportState?,
        val liveBlog: LiveBlogUiModel? = null,
        val isCache: Boolean = false,
        val travelAdvice: TravelAdvice? = null
    ) : ForecastState(place)

    data class ErrorState(override val place: PlaceUiModel) : ForecastState(place)
}
