/*
 * Pairs a place with a flag saying whether it is already added, and toString prints both fields.
 */
package com.ixtafen.weeronline.screen.main.places

import com.ixtafen.weeronline.data.models.Place

data class NewPlaceState(val place: Place, val isAlreadyAdded: Boolean) {
    override fun toString(): String {
        return "NewPlaceState(place=$place, isAlreadyAdded=$isAlreadyAdded)"
    }
}
