/*
 * Creates a new WolDetailedTooltipView with the stored context on each invoke, so every call
 * yields a separate view that has no parent yet.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.support.widget.tooltip.detailed.WolDetailedTooltipView;

import kotlin.jvm.functions.Function0;

public final class TooltipViewFactory implements Function0 {
    public final Context context;

    public TooltipViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new WolDetailedTooltipView(this.context);
    }
}
