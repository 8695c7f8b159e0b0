package com.ixtafen.weeronline.screen

import android.os.Parcel
import android.os.Parcelable
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

data class SelectedPlace(val place: PlaceUiModel,
                         val isGps: Boolean = false) : Parcelable {

    /**
     * Reads must follow the write order in writeToParcel: the place as a parcelable first, then
     * the GPS flag as one byte.
     */
    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readParcelable<PlaceUiModel>(PlaceUiModel::class.java.classLoader)),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(place, flags)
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
