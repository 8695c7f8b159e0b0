@file:JvmName("ForecastStateKt")

package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

/**
 * Determines whether a new loading state for [place] should show progress,
 * given this current state.
 *
 * Progress is shown when explicitly refreshed, when there is no current state
 * or an error, when the current state belongs to another location, or when
 * an ongoing load already shows progress.
 */
fun ForecastState?.showsProgressForLoading(
    place: PlaceUiModel,
    isExplicitlyRefreshed: Boolean
): Boolean = isExplicitlyRefreshed ||
    when (this) {
        is ForecastState.SuccessState -> this.place.locationId != place.locationId
        is ForecastState.LoadingState -> this.showProgress || this.place.locationId != place.locationId
        is ForecastState.ErrorState -> true
        // Without an explicit refresh, progress stays hidden only after a same-location success or
        // a same-location load that was already silent.
        null -> true
    }
