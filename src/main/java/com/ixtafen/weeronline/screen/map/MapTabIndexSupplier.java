/*
 * Kotlin Function0 that returns the index of the WeatherMap tab when weatherMap is true and of the
 * Radar tab otherwise, passed through l_2.S before it is returned.
 */
package com.ixtafen.weeronline.screen.map;

import D0.l_2;

import kotlin.jvm.functions.Function0;

public final class MapTabIndexSupplier implements Function0 {
    public final boolean weatherMap;

    public MapTabIndexSupplier(boolean weatherMap) {
        this.weatherMap = weatherMap;
    }

    @Override
    public final Object invoke() {
        return l_2.S((this.weatherMap ? MapTabs.WeatherMap : MapTabs.Radar).getIndex());
    }
}
