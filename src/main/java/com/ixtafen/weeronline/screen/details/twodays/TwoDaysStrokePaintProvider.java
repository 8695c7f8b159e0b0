/*
 * Builds a new anti-aliased Paint on each invoke that outlines with a 1-pixel stroke in the
 * highlight text colour taken from the stored Context.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;
import android.graphics.Paint;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class TwoDaysStrokePaintProvider implements Function0 {
    public final Context $context;

    public TwoDaysStrokePaintProvider(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Anti-aliased, so the 1px outline is drawn smoothed.
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Context.getColor resolves the colour for the context's current theme at the moment
        // invoke runs.
        strokePaint.setColor(this.$context.getColor(R.color.highlight_text_color));
        // STROKE paints only outlines, so shapes drawn with this paint are never filled.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0F);
        return strokePaint;
    }
}
