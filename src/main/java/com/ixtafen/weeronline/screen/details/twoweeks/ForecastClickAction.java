/*
 * Adapts a one-argument click handler into a no-argument action by binding one Forecast: each
 * invoke passes that same forecast to onClick and returns Unit.a.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import com.ixtafen.weeronline.data.models.Forecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForecastClickAction implements Function0 {
    public final Function1 $onClick;
    public final Forecast $forecast;

    public ForecastClickAction(Function1 onClick, Forecast forecast) {
        this.$onClick = onClick;
        this.$forecast = forecast;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$forecast);
        return Unit.a;
    }
}
