package com.ixtafen.weeronline.screen

import android.os.Parcel
import android.os.Parcelable
import com.ixtafen.weeronline.data.models.Place

data class SelectedPlace(val place: Place,
                         val isGps: Boolean = false) : Parcelable {

    /**
     * Reads must follow the write order in writeToParcel: the place as a JSON string first, then
     * the GPS flag as one byte.
     */
    constructor(parcel: Parcel) : this(Place.parseJson(parcel.readString()), parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(place.toJson())
        // The Boolean is stored as a byte. Any nonzero byte reads back as true.
        parcel.writeByte(if (isGps) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedPlace> {
        override fun createFromParcel(parcel: Parcel): SelectedPlace {
            return SelectedPlace(parcel)
        }

        override fun newArray(size: Int): Array<SelectedPlace?> {
            return arrayOfNulls(size)
        }
    }
}
