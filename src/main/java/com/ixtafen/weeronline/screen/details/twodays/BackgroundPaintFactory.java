/*
 * Builds a new anti-aliased fill Paint coloured with R.color.ui_bg_1 on each invoke, so callers
 * that want a single shared paint must keep the result.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class BackgroundPaintFactory implements Function0 {
    public final Context context;

    public BackgroundPaintFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Context.getColor resolves the colour against the stored context's current theme at the
        // moment of the call.
        paint.setColor(this.context.getColor(R.color.ui_bg_1));
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
