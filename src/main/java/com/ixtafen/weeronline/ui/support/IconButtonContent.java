/*
 * Makes one Q2_2.a call with F0_2.j applied to 48, the theme's icon button shape, the stored
 * container and content colors, 0 and the stored elevation. The content is $contentNeedsColor
 * wrapped in a ComposeDispatcher built with 5. When composer.u rejects the flags, composer.N()
 * runs instead.
 */
package com.ixtafen.weeronline.ui.support;

import J.F0_2;
import J.v0_2;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.callbacks.ComposeDispatcher;

import com.ixtafen.weeronline.ui.theme.WolTheme;

import f0.Q2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final long $containerColor;
    public final long $contentColor;
    public final float $elevation;
    public final Function2 $contentNeedsColor;

    /**
     * The arguments map in order to container color, content color, elevation and content; both
     * colors are held as long values.
     */
    public IconButtonContent(long j, long j2, float f, Function2 function2) {
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$elevation = f;
        this.$contentNeedsColor = function2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        v0_2 padding = ButtonKt.buttonContentPadding;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = F0_2.j(Modifier.a_2.a, 48);
            CornerBasedShape iconButton = WolTheme.INSTANCE.getShapes(composer, 6).getIconButton();
            // A new ComposeDispatcher is created on every run and passed to t0.g_2.c with the key
            // 1706509897.
            t0.f_2 content = t0.g_2.c(1706509897, new ComposeDispatcher(5, this.$contentNeedsColor), composer);
            float elevation = this.$elevation;
            Q2_2.a(modifier, iconButton, this.$containerColor, this.$contentColor, 0.0F, elevation, null, content, composer, 12582918, 80);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
