/*
 * Creates a new anti-aliased, centred TextPaint on each invoke, taking its colour from the stored
 * Context and its size and typeface from the stored two-day forecast view. Because nothing is
 * cached, each call reflects the view's state at that moment.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class TwoDaysSubTextPaintProvider implements Function0 {
    public final Context $context;
    public final TwoDaysForecastView.TwoDaysForecastViewInternal $view;

    public TwoDaysSubTextPaintProvider(Context context, TwoDaysForecastView.TwoDaysForecastViewInternal view) {
        this.$context = context;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        TextPaint subTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setColor(this.$context.getColor(R.color.sub_text_color));
        // With CENTER, the x coordinate given to drawText marks the middle of the text rather than
        // its left edge.
        subTextPaint.setTextAlign(Paint.Align.CENTER);
        TwoDaysForecastView.TwoDaysForecastViewInternal view = this.$view;
        // The size is the view-relative conversion of 14, not a literal 14 pixels.
        subTextPaint.setTextSize(ViewExtensionsKt.convertToDp(view, 14));
        // The typeface comes from view.getLatoBold(), so the view must be able to supply it when
        // invoke runs.
        subTextPaint.setTypeface(view.getLatoBold());
        return subTextPaint;
    }
}
