/*
 * Returns the convertToDp value for 6 on the view, boxed as a Float and computed again on each
 * invoke.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class SixDpProvider implements Function0 {
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public SixDpProvider(TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(ViewExtensionsKt.convertToDp(this.view, 6));
    }
}
