/*
 * Returns a new anti-aliased Paint with every other setting left at its default on each invoke,
 * for the caller to configure.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

public final class DefaultPaintFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
