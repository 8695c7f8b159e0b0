/*
 * Makes one r0_2.a call with the stored painter, its content description, the alignment held in
 * $contentOffset, the content scale, 0, and an H0.E_2 built from $tintColor and 5. When composer.u
 * rejects the flags, r0_2.a is not called and composer.N() runs instead.
 */
package com.ixtafen.weeronline.ui.support;

import D.r0_2;

import J.v0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    public final long $tintColor;
    public final Painter $painter;
    public final String $contentDescription;
    public final Alignment $contentOffset;
    public final ContentScale $contentScale;

    public ImageContent(long j, Painter painter, String str, Alignment alignment, ContentScale contentScale) {
        this.$tintColor = j;
        this.$painter = painter;
        this.$contentDescription = str;
        this.$contentOffset = alignment;
        this.$contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        v0_2 padding = ButtonKt.buttonContentPadding;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            // A new H0.E_2 is created on every run and is the only filter argument passed.
            // $tintColor is final, so a different tint needs a new ImageContent.
            H0.E_2 colorFilter = new H0.E_2(this.$tintColor, 5);
            r0_2.a(this.$painter, this.$contentDescription, null, this.$contentOffset, this.$contentScale, 0.0F, colorFilter, composer, 8, 36);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
