package com.ixtafen.weeronline.support.map

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

/** What a map listener's onInit may do with the map it is given. */
interface MapViewScope {
    /** Removes the data overlays (radar image, weather symbols), keeping tiles and the marker. */
    fun MapView.removeDataOverlays()
}

object MapViewScopeInstance : MapViewScope {
    override fun MapView.removeDataOverlays() {
        val filter = NonTilesOverlayFilter()
        overlayManager.removeAll { filter.invoke(it) as Boolean }
        invalidate()
    }
}
