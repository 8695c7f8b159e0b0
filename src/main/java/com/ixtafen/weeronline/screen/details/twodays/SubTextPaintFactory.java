/*
 * Builds a new anti-aliased, centred TextPaint coloured with R.color.sub_text_color, whose text
 * size is the convertToDp value for 14 on the view.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class SubTextPaintFactory implements Function0 {
    public final Context context;
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public SubTextPaintFactory(Context context, TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.context = context;
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        // No typeface is set, so the paint keeps the default one, unlike LabelPaintFactory.
        Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(this.context.getColor(R.color.sub_text_color));
        textPaint.setTextSize(ViewExtensionsKt.convertToDp(this.view, 14));
        // With CENTER alignment, the x given to drawText marks the middle of the text; for
        // example, a 40px-wide label drawn at x = 100 spans 80 to 120.
        textPaint.setTextAlign(Paint.Align.CENTER);
        return textPaint;
    }
}
