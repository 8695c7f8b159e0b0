// Stand-in for the shared IPN ads kit's ad slot sizes (the kit's core is not in the tree or a registry): the sizes an IPN placement offers.
package app.ads

sealed class AdSlot {
    /** A fixed width x height slot in dp. */
    data class AdSlotFixedSize(val width: Int, val height: Int) : AdSlot()

    companion object {
        val banner = AdSlotFixedSize(320, 50)
        val largeBanner = AdSlotFixedSize(320, 100)
        val fullBanner = AdSlotFixedSize(468, 60)
        val mediumRectangle = AdSlotFixedSize(300, 250)
    }
}
