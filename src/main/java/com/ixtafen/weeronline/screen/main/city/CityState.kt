/*
 * Models the city screen as one of three states: loading, error, or loaded forecast data. Every
 * state carries the place and the ad-free flag, and the error and forecast states also carry the
 * list of cards to display.
 */
package com.ixtafen.weeronline.screen.main.city

import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.Place
import com.ixtafen.weeronline.data.models.RainGraphDataPoint
import com.ixtafen.weeronline.data.models.RainRadar
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.models.WeatherText
import com.ixtafen.weeronline.data.models.Wintersport
import com.ixtafen.weeronline.data.persistence.CardType

/**
 * visibleCards is a var, so the card list can be replaced on an existing state without building a
 * new state object.
 */
sealed class CityState(
    open var visibleCards: List<CardType>,
    open val place: Place,
    open val isAdFree: Boolean
) {

    /**
     * Loading always passes an empty card list to the base, so no cards are visible while loading.
     */
    data class LoadingState(
        override val place: Place,
        override val isAdFree: Boolean
    ) : CityState(emptyList(), place, isAdFree)

    data class ErrorState(
        override var visibleCards: List<CardType>,
        override val place: Place,
        override val isAdFree: Boolean,
    ) : CityState(visibleCards, place, isAdFree)

    /**
     * Each forecast piece is nullable, so this state can hold partial data where some pieces are
     * absent.
     */
    data class ForecastState(
        override var visibleCards: List<CardType>,
        override val place: Place,
        override val isAdFree: Boolean,
        val forecast14Days: List<Forecast>?,
        val forecast48Hours: List<Forecast>?,
        val weatherText: WeatherText?,
        val weatherAdvice: WeatherAdvice?,
        val rainRadar: RainRadar?,
        val rainGraphDataPoints: List<RainGraphDataPoint>?,
        val wintersport: Wintersport?
    ) : CityState(visibleCards, place, isAdFree)
}
