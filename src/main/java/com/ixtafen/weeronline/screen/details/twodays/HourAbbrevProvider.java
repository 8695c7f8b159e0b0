/*
 * Returns the R.string.hour_abbrev string from the stored context, looked up again on each invoke
 * so it follows the context's current resources.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class HourAbbrevProvider implements Function0 {
    public final Context context;

    public HourAbbrevProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getString(R.string.hour_abbrev);
    }
}
