/*
 * A Parcelable holder for a list of Parcelable font entries. writeToParcel writes the count and
 * then each entry, and CREATOR reads them back in that same order, so the two must change
 * together. Equality and hashing delegate to the list.
 */
package paywall.ui

import android.os.Parcel
import android.os.Parcelable

public class PaywallFontFamily(public val fonts: ArrayList<Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The count goes first so that createFromParcel knows how many entries to read; for
        // example, two fonts write 2 followed by two parcelables.
        out.writeInt(fonts.size)
        fonts.forEach { out.writeParcelable(it, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // List equality compares entries in order, so the same fonts in a different order are
        // unequal.
        return other is PaywallFontFamily && fonts == other.fonts
    }

    override fun hashCode(): Int = fonts.hashCode()

    override fun toString(): String = "PaywallFontFamily(fonts=$fonts)"

    public companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<PaywallFontFamily> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): PaywallFontFamily {
                    val size = parcel.readInt()
                    val list = ArrayList<Parcelable?>(size)
                    repeat(size) {
                        list +=
                            parcel.readParcelable<Parcelable>(
                                PaywallFontFamily::class.java.classLoader,
                            )
                    }
                    // entries are kept as read, null ones included
                    return PaywallFontFamily(list as ArrayList<Parcelable>)
                }

                override fun newArray(size: Int): Array<PaywallFontFamily?> = arrayOfNulls(size)
            }
    }
}
