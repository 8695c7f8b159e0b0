/*
 * Composable slot content that passes a stored Drawable to IconComposables.DrawableComposable,
 * taking a Color, the composer and an int of flags. When flags & 17 equals 16, for example with
 * flags 16, the second argument to u is false and N() runs instead.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableIconContent2 implements Function3 {
    public final Drawable icon;

    public DrawableIconContent2(Drawable drawable) {
        this.icon = drawable;
    }

    @Override
    public final Object invoke(Object color, Object composer, Object intValue) {
        long colorValue = ((Color) color).a;
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) intValue).intValue();
        if (composer2.u(intValue2 & 1, (intValue2 & 17) != 16)) {
            IconComposables.INSTANCE.DrawableComposable(this.icon, composer2, 48);
        } else {
            composer2.N();
        }
        return Unit.a;
    }
}
