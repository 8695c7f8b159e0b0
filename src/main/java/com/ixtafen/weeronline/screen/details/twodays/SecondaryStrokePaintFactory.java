/*
 * Builds a new anti-aliased stroke Paint coloured with R.color.secondary_text_color, whose stroke
 * width is the convertToDp value for 1 on the view.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class SecondaryStrokePaintFactory implements Function0 {
    public final Context context;
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public SecondaryStrokePaintFactory(Context context, TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.context = context;
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.context.getColor(R.color.secondary_text_color));
        paint.setStyle(Paint.Style.STROKE);
        // Unlike DividerPaintFactory, the width here does not come from a dimension resource but
        // from convertToDp with the view and 1.
        paint.setStrokeWidth(ViewExtensionsKt.convertToDp(this.view, 1));
        return paint;
    }
}
