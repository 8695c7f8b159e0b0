package com.ixtafen.weeronline.location

import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Finds the device's place: its location from [locationProvider], then the nearest place from the
 * place search; the last place found is kept in [currentLocation].
 */
fun UserCurrentLocation(
    locationProvider: LocationProvider,
    placeRepository: PlaceRepository,
    dispatcherProvider: DispatcherProvider,
): UserCurrentLocation = UserCurrentLocationImpl(locationProvider, placeRepository, dispatcherProvider)

internal class UserCurrentLocationImpl(
    private val locationProvider: LocationProvider,
    private val placeRepository: PlaceRepository,
    private val dispatcherProvider: DispatcherProvider,
) : UserCurrentLocation {

    private val place = MutableStateFlow<PlaceUiModel?>(null)
    override val currentLocation: StateFlow<PlaceUiModel?> = place.asStateFlow()

    /** Throws LocationNotFoundException when there is no location or no place found near it. */
    override suspend fun fetchAndUpdateCurrentLocation(): PlaceUiModel = withContext(dispatcherProvider.io) {
        val location = locationProvider.getCurrentLocation() ?: throw LocationNotFoundException()
        // The nearby search fails when no place is near (or the search can't be reached).
        val found = runCatching { placeRepository.getLocation(location.latitude, location.longitude) }.getOrNull()
            ?.mapToUiModel() ?: throw LocationNotFoundException()
        place.value = found
        found
    }
}
