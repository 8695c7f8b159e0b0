/*
 * Creates a TwoDaysForecastViewInternal with the given context, using the given
 * TwoDaysForecastView as its enclosing instance, so the new view can reach that outer view's
 * state.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class TwoDaysInternalViewFactory implements Function0 {
    public final Context context;
    public final TwoDaysForecastView forecastView;

    public TwoDaysInternalViewFactory(TwoDaysForecastView twoDaysForecastView, Context context) {
        this.forecastView = twoDaysForecastView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        TwoDaysForecastView.Companion companion = TwoDaysForecastView.Companion;
        // Creating an inner-class instance needs a non-null enclosing instance; if forecastView is
        // null, this line throws a NullPointerException.
        return this.forecastView.new TwoDaysForecastViewInternal(this.context);
    }
}
