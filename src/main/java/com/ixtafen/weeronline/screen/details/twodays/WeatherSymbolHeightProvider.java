/*
 * Returns R.dimen.two_days_weather_symbol_height from the view's resources as a boxed Integer of
 * whole pixels.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class WeatherSymbolHeightProvider implements Function0 {
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public WeatherSymbolHeightProvider(TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        // getDimensionPixelSize rounds to the nearest pixel, so for example 31.7px becomes 32, and
        // a non-zero size never drops below 1.
        return Integer.valueOf(this.view.getResources().getDimensionPixelSize(R.dimen.two_days_weather_symbol_height));
    }
}
