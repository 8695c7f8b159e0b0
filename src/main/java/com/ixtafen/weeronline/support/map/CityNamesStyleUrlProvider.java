/*
 * When invoked, returns the tile source that MapViewStateImpl.createTileSource builds for the
 * city-names layer from a fixed source name and a URL template with three integer slots.
 */
package com.ixtafen.weeronline.support.map;

import kotlin.jvm.functions.Function0;

public final class CityNamesStyleUrlProvider implements Function0 {
    public final MapViewStateImpl viewState;

    public CityNamesStyleUrlProvider(MapViewStateImpl viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        return MapViewStateImpl.createTileSource(viewState, "WeeronlineCityNames2x", "https://maps.tiles.example/styles/base-text/%d/%d/%d@2x.png");
    }
}
