/*
 * Tracks a location and the place resolved for it, and calls registered listeners with the old and
 * new place whenever an assigned place's locationId differs from the current one.
 */
package com.ixtafen.weeronline.screen.main

import android.location.Location
import com.ixtafen.weeronline.data.models.Place
import kotlin.properties.Delegates

class GpsPlace {

    var location: Location? = null

    // Notifies listeners only when the city actually changes
    private val placeDelegate = Delegates.observable<Place?>(null) { _, old, new ->
        if (old?.locationId != new?.locationId) {
            // Listeners run synchronously inside the setter, in the order they were added.
            placeChangedListeners.forEach {
                it.invoke(old, new)
            }
        }
    }

    var place: Place? by placeDelegate

    private val placeChangedListeners = mutableListOf<(old: Place?, new: Place?) -> Unit>()

    fun addPlaceChangedListener(listener: (old: Place?, new: Place?) -> Unit) {
        placeChangedListeners.add(listener)
    }

    /**
     * Removal matches by equality, so callers must pass the same lambda instance they added.
     */
    fun removePlaceChangedListener(listener: (old: Place?, new: Place?) -> Unit) {
        placeChangedListeners.remove(listener)
    }
}
