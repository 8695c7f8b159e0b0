/*
 * Parcelable state passed between the caller and the player: video id, start second and autoplay
 * flag. writeToParcel writes a string, a float and a byte, and the parcel constructor must read
 * them back in that same order.
 */
package com.ixtafen.weeronline.support.youtube

import android.os.Parcel
import android.os.Parcelable

data class WolYoutubeState(
    val videoId: String,
    val startInSeconds: Float,
    val isAutoPlay: Boolean = false
) : Parcelable {
    /**
     * A null id fails with IllegalArgumentException; any nonzero byte reads as autoplay true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("Video id should not be null"),
        parcel.readFloat(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeFloat(startInSeconds)
        parcel.writeByte(if (isAutoPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WolYoutubeState> {
        override fun createFromParcel(parcel: Parcel): WolYoutubeState {
            return WolYoutubeState(parcel)
        }

        override fun newArray(size: Int): Array<WolYoutubeState?> {
            return arrayOfNulls(size)
        }
    }
}
