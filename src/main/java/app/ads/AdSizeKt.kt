package app.ads

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize

/**
 * Resolve the [AdSize] used to load a banner.
 */
fun AdSlot.toAdSize(context: Activity): AdSize = when (this) {
    is AdSlot.AdSlotFixedSize -> AdSize(this.width, this.height)
    is AdSlot.AdSlotAdaptive.Sized -> {
        val width = this.width
        // An explicit maximum height is used as-is.
        val h = this.maxHeight
        // A non-null maxHeight wins over the adaptive mode.
        if (h != null) {
            AdSize.d(width, h)
        } else {
            // Otherwise the height comes from the adaptive mode.
            when (this.mode.ordinal) {
                // The mode's ordinal, 0 to 2, is passed straight to AdSize.a.
                0 -> AdSize.d(width, AdSize.a(context, 0))
                1 -> AdSize.d(width, AdSize.a(context, 1))
                2 -> AdSize.d(width, AdSize.a(context, 2))
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // Anchored slots can't be resolved to a size.
    is AdSlot.AdSlotAdaptive.Anchored -> throw NullPointerException()
    AdSlot.Standard -> AdSize.j
}

/**
 * One size per slot, in order; a single Anchored slot makes the whole conversion throw.
 */
fun List<AdSlot>.toAdSizes(context: Activity): ArrayList<AdSize> = this.map { it.toAdSize(context) }.toCollection(ArrayList())
