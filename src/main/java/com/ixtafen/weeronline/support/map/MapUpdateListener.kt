/*
 * Map listener that passes the source view of each scroll or zoom event to one callback.
 */
package com.ixtafen.weeronline.support.map

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView

internal class MapUpdateListener(
    private val onUpdate: (MapView?) -> Unit,
) : MapListener {
    /**
     * A null event yields a null view; both handlers return false, marking the event as not
     * handled.
     */
    override fun onScroll(event: ScrollEvent?): Boolean {
        onUpdate(event?.source)
        return false
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        onUpdate(event?.source)
        return false
    }
}
