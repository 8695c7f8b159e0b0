/*
 * Defines a bitmap cache contract. CacheKey is a string plus string extras that can travel through
 * a Parcel, and CacheValue pairs a Bitmap with arbitrary extras.
 */
package app.cache

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

interface ImageCache {
    fun get(key: CacheKey): CacheValue?
    fun put(key: CacheKey, value: CacheValue)
    fun trimMemory(level: Int)

    data class CacheKey(
        val key: String,
        val extras: Map<String, String>
    ) : Parcelable {
        // Writes the key, then the extras count, then each name and value in map iteration order.
        // createFromParcel must read them back in exactly this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(extras.size)
            extras.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        override fun describeContents() = 0

        override fun toString() = "Key(key=$key, extras=$extras)"

        companion object CREATOR : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                val key = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps the extras in the order they were written. A null string
                // read from the parcel makes the !! throw.
                val extras = LinkedHashMap<String, String>(size)
                repeat(size) {
                    extras[parcel.readString()!!] = parcel.readString()!!
                }
                return CacheKey(key, extras)
            }

            override fun newArray(size: Int) = arrayOfNulls<CacheKey>(size)
        }
    }

    data class CacheValue(
        val bitmap: Bitmap,
        val extras: Map<String, Any>
    ) {
        override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
    }
}
