/*
 * Composable slot content that passes the icon of a stored RemoteAction to
 * IconComposables.IconComposable. It takes a Color, the composer and a flags int; flags 16 gives
 * (16 & 17) == 16 and a false second argument to u, while flags 17 gives true.
 */
package app.ui;

import android.app.RemoteAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RemoteActionIconContent implements Function3 {
    public final RemoteAction action;

    public RemoteActionIconContent(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final Object invoke(Object color, Object composer, Object intValue) {
        long colorValue = ((Color) color).a;
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) intValue).intValue();
        if (composer2.u(intValue2 & 1, (intValue2 & 17) != 16)) {
            IconComposables.INSTANCE.IconComposable(this.action.getIcon(), composer2, 48);
        } else {
            composer2.N();
        }
        return Unit.a;
    }
}
