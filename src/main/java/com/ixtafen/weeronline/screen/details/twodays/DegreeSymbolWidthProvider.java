/*
 * Measures the width, in pixels, of the R.string.degree_symbol text using the view's text paint,
 * and returns it as a boxed Float.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class DegreeSymbolWidthProvider implements Function0 {
    public final Context context;
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public DegreeSymbolWidthProvider(Context context, TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.view = twoDaysForecastViewInternal;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The width depends on the typeface and size that paint has at call time; if the paint
        // changes later, a new call is needed to get a matching width.
        return Float.valueOf(this.view.getTextPaint().measureText(this.context.getString(R.string.degree_symbol)));
    }
}
