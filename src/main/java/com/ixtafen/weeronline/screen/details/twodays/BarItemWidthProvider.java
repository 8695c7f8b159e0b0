/*
 * Returns the R.dimen.two_days_bar_item_width dimension from the view's resources as a boxed
 * Integer pixel count.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class BarItemWidthProvider implements Function0 {
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public BarItemWidthProvider(TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at 1 or more,
        // so for example 47.6px becomes 48.
        return Integer.valueOf(this.view.getResources().getDimensionPixelSize(R.dimen.two_days_bar_item_width));
    }
}
