/*
 * Returns R.dimen.grid_8_x_1 from the context's resources as a boxed Float pixel value, left
 * unrounded because getDimension keeps fractions.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.content.Context;

import com.ixtafen.weeronline.R;

import kotlin.jvm.functions.Function0;

public final class GridUnitProvider implements Function0 {
    public final Context context;

    public GridUnitProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.context.getResources().getDimension(R.dimen.grid_8_x_1));
    }
}
