/*
 * Builds a new anti-aliased stroke Paint for dividers, with its colour from R.color.divider_color
 * and its stroke width from R.dimen.divider_height.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class DividerPaintFactory implements Function0 {
    public final Context context;
    public final TwoDaysForecastView.TwoDaysForecastViewInternal view;

    public DividerPaintFactory(Context context, TwoDaysForecastView.TwoDaysForecastViewInternal twoDaysForecastViewInternal) {
        this.context = context;
        this.view = twoDaysForecastViewInternal;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.context.getColor(R.color.divider_color));
        // getDimension keeps fractional pixels, so for example 1.5px stays 1.5 here, whereas
        // getDimensionPixelSize would round it to a whole number.
        paint.setStrokeWidth(this.view.getResources().getDimension(R.dimen.divider_height));
        // With STROKE style, shapes drawn with this paint are outlined, not filled, and the width
        // set above gives the line thickness.
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
