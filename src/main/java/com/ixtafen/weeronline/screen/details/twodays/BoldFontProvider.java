package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class BoldFontProvider implements Function0 {
    public final Context context;

    public BoldFontProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = TwoDaysForecastView.TwoDaysForecastViewInternal.$stable;
        Context context = this.context;
        // Same lookup as RegularFontProvider, but with R.font.bevietnampro_bold, repeated on every
        // invoke.
        return X1.g_2.a(context, R.font.bevietnampro_bold);
    }
}
