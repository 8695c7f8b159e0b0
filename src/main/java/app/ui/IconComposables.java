/*
 * Draws a platform Drawable or Icon as a menu icon of ContextMenuDefaults.iconSize. IconComposable
 * turns the Icon into a Drawable with the current Context and passes it to DrawableComposable,
 * which paints it through a drawBehind callback on a box of that size. Each function stores a
 * restart object holding its own arguments after running.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.DispatchLambda;
import app.ui.helpers.BoxLayout;
import app.ui.helpers.RelatedItemsView;
import app.ui3.AppContentLambda;

import contextmenu.ContextMenuDefaults;

import draw.DrawModifiers;

import kotlin.jvm.functions.Function1;

public final class IconComposables {
    public static final IconComposables INSTANCE = new IconComposables();

    public final void DrawableComposable(Drawable drawable, Composer composer, int i) {
        Composer composerRestartGroup = composer.i(257732500);
        // Dirty combines the caller's bits with 4 or 2 from the G check on the drawable.
        int dirty = (composerRestartGroup.G(drawable) ? 4 : 2) | i;
        if (composerRestartGroup.u(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = RelatedItemsView.size(Modifier.a_2.a, ContextMenuDefaults.iconSize);
            boolean drawableChanged = composerRestartGroup.G(drawable);
            Object drawer = composerRestartGroup.E();
            // The draw callback, a DispatchLambda of kind 5, is rebuilt when G reports a different
            // drawable, so the box paints the current one.
            if (drawableChanged || drawer == Composer.a_2.a) {
                drawer = new DispatchLambda(5, drawable);
                composerRestartGroup.v(drawer);
            }
            BoxLayout.box(DrawModifiers.drawBehind(modifier, (Function1) drawer), composerRestartGroup, 0);
        } else {
            composerRestartGroup.N();
        }
        androidx.compose.runtime.c_2 recomposeScopeL = composerRestartGroup.l();
        if (recomposeScopeL != null) {
            recomposeScopeL.d = new DrawableIconRestart(this, drawable, i);
        }
    }

    public final void IconComposable(Icon icon, Composer composer, int i) {
        Composer composerI = composer.i(2116504409);
        int dirty = (composerI.G(icon) ? 4 : 2) | i;
        // u gets false only when dirty & 19 is 18, which needs bit 16 from i and bit 2 from the
        // icon check.
        if (composerI.u(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composerI.q(AndroidCompositionLocals_androidKt.b_5);
            // Bitwise | evaluates both W calls, so the drawable is loaded again when either the
            // icon or the context changes.
            boolean zW = composerI.W(icon) | composerI.W(context);
            Object objE = composerI.E();
            if (zW || objE == Composer.a_2.a) {
                objE = icon.loadDrawable(context);
                composerI.v(objE);
            }
            Drawable drawable = (Drawable) objE;
            // loadDrawable can return null; then nothing is drawn, a WeatherContent restart object
            // is stored instead and the function returns before the closing restart step.
            if (drawable == null) {
                androidx.compose.runtime.c_2 recomposeScopeL2 = composerI.l();
                if (recomposeScopeL2 != null) {
                    recomposeScopeL2.d = new WeatherContent(i, 0, this, icon);
                    return;
                }
                return;
            }
            // 48 is passed as the change flags for DrawableComposable.
            DrawableComposable(drawable, composerI, 48);
        } else {
            composerI.N();
        }
        androidx.compose.runtime.c_2 recomposeScopeL3 = composerI.l();
        if (recomposeScopeL3 != null) {
            // AppContentLambda kind 1 carries the same i and icon as this call.
            recomposeScopeL3.d = new AppContentLambda(i, 1, this, icon);
        }
    }
}
