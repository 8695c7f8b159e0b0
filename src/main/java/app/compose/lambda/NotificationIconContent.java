/*
 * Composable content that picks the full or empty bell drawable for a saved place from
 * isNotificationIndicatorFull, resolves it with h1.c_2.a and passes it to O0_2.a with Color.h.
 * Every kind value, 0 or any other, takes this same branch, so kind does not change the output.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.ixtafen.weeronline.ui.R;
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem;

import f0.O0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationIconContent implements Function2 {
    public final int kind;
    public final SavedPlaceUiItem item;

    public NotificationIconContent(SavedPlaceUiItem savedPlaceUiItem, int i) {
        this.kind = i;
        this.item = savedPlaceUiItem;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0:
            default:
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) intValue).intValue();
                // The u call receives bit 0 of the flags and whether bits 0–1 differ from 2; with
                // flags 2 the second argument is false and N() runs instead.
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2)) {
                    O0_2.a(h1.c_2.a(this.item.isNotificationIndicatorFull() ? R.drawable.ic_bell_full : R.drawable.ic_bell_empty, composer2, 0), null, null, Color.h, composer2, 3128, 4);
                } else {
                    composer2.N();
                }
                return Unit.a;
        }
    }
}
