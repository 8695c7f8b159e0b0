/*
 * When invoked, returns the view state's tile source for the base style. It differs from the
 * city-names provider only in its source name and URL template.
 */
package com.ixtafen.weeronline.support.map;

import kotlin.jvm.functions.Function0;

public final class WeeronlineStyleUrlProvider implements Function0 {
    public final MapViewStateImpl viewState;

    public WeeronlineStyleUrlProvider(MapViewStateImpl viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        return MapViewStateImpl.createTileSource(viewState, "Weeronline2x", "https://maps.tiles.example/styles/base/%d/%d/%d@2x.png");
    }
}
