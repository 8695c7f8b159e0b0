/*
 * Wraps one seven-day row in the app Theme. On each pass that gets past the flag test, it builds a
 * Sun7dRowComposable from the same row state, item, index and selection flag, and passes it to
 * Theme through t0.g_2.c with a fixed key.
 */
package com.ixtafen.weeronline.screen.details.sun;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Sun7dRowThemedContent implements Function2 {
    public final int itemIndex;
    public final boolean isSelected;
    public final Sun7dRowState rowState;
    public final Sun7dViewItem viewItem;

    public Sun7dRowThemedContent(Sun7dRowState sun7dRowState, Sun7dViewItem sun7dViewItem, int itemIndex, boolean isSelected) {
        this.rowState = sun7dRowState;
        this.viewItem = sun7dViewItem;
        this.itemIndex = itemIndex;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int flags) {
        // Same flag test as in Sun7dRowComposable: when u returns false, nothing is themed or
        // drawn and only N runs.
        if (composer.u(flags & 1, (flags & 3) != 2)) {
            ThemeKt.Theme(false, null, t0.g_2.c(-1406850294, new Sun7dRowComposable(this.rowState, this.viewItem, this.itemIndex, this.isSelected), composer), composer, 384, 3);
        } else {
            composer.N();
        }
    }
}
