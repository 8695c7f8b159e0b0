/*
 * Returns a calendar for the current moment, built by newCalendarInstance from
 * System.currentTimeMillis() and the forecast view's timeZone.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import com.ixtafen.weeronline.util.TimeExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class CalendarProvider implements Function0 {
    public final TwoDaysForecastView forecastView;

    public CalendarProvider(TwoDaysForecastView twoDaysForecastView) {
        this.forecastView = twoDaysForecastView;
    }

    @Override
    public final Object invoke() {
        // Both the clock and timeZone are read on each call, so a later change to timeZone shows
        // up in later calendars.
        return TimeExtensionsKt.newCalendarInstance(System.currentTimeMillis(), this.forecastView.timeZone);
    }
}
