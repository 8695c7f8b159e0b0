/*
 * Builds a new anti-aliased, right-aligned TextPaint for labels, with the view's labelTypeface
 * value as its typeface and the convertToDp value for 16 as its text size.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class LabelPaintFactory implements Function0 {
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public LabelPaintFactory(TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal = this.view;
        // getValue on labelTypeface is called while this factory runs, so that value must be
        // obtainable by then.
        textPaint.setTypeface(twoDaysForecastViewInternal.labelTypeface.getValue());
        // With RIGHT alignment, the x given to drawText marks the right edge of the text, so
        // labels end at that coordinate.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(ViewExtensionsKt.convertToDp(twoDaysForecastViewInternal, 16));
        return textPaint;
    }
}
