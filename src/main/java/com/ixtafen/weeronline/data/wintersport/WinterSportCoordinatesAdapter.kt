/*
 * Moshi adapter mapping a two-number JSON array, latitude first, to WinterSportRegion.Coordinates
 * and back.
 */
package com.ixtafen.weeronline.data.wintersport

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WinterSportCoordinatesAdapter {

    @FromJson
    fun fromJson(
        coordinateArray: Array<Double>
    ): WinterSportRegion.Coordinates? {
        // Any other length, empty included, gives null instead of throwing.
        return if (coordinateArray.size == 2) {
            WinterSportRegion.Coordinates(
                lat = coordinateArray.first(),
                lon = coordinateArray.last()

            )
        } else {
            null
        }
    }

    @ToJson
    fun toJson(coordinate: WinterSportRegion.Coordinates): Array<Double> {
        // Latitude goes first, matching the order fromJson reads.
        return arrayOf(coordinate.lat, coordinate.lon)
    }

    companion object
}
