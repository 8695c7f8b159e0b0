package com.ixtafen.weeronline.support.map;

import kotlin.jvm.functions.Function1;

import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Predicate over a map's overlay list, where returning true keeps the item.
 */
public final class NonTilesOverlayFilter implements Function1 {
    // Keeps every overlay that is neither a tiles overlay nor the other osmdroid overlay kind.
    @Override
    public final Object invoke(Object item) {
        // Any item that is not an Overlay makes this cast throw.
        Overlay overlay = (Overlay) item;
        MapViewScopeInstance instance = MapViewScopeInstance.INSTANCE;
        return !(overlay instanceof TilesOverlay) && !(overlay instanceof org.osmdroid.views.overlay.Marker);
    }
}
