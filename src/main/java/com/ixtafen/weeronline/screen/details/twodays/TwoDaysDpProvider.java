/*
 * Supplies a size for the two-day forecast view: each invoke converts 6 through
 * ViewExtensionsKt.convertToDp against the stored view, recomputing the value on every call.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class TwoDaysDpProvider implements Function0 {
    public final TwoDaysForecastView.TwoDaysForecastViewInternal $view;

    public TwoDaysDpProvider(TwoDaysForecastView.TwoDaysForecastViewInternal view) {
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        return ViewExtensionsKt.convertToDp(this.$view, 6);
    }
}
