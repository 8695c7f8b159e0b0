/*
 * Compose body for one seven-day row. It builds or reuses a click action for its item and index,
 * then draws Sun7dRow with the row state, that action and the selection flag.
 */
package com.ixtafen.weeronline.screen.details.sun;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowKt;
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Sun7dRowComposable implements Function2 {
    public final int itemIndex;
    public final boolean isSelected;
    public final Sun7dRowState rowState;
    public final Sun7dViewItem viewItem;

    public Sun7dRowComposable(Sun7dRowState sun7dRowState, Sun7dViewItem sun7dViewItem, int itemIndex, boolean isSelected) {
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
        // The low flag bit, and whether the two low bits differ from 2, go to u; when u returns
        // false nothing is drawn and only N runs.
        if (composer.u(flags & 1, (flags & 3) != 2)) {
            boolean changed = composer.G(this.viewItem);
            Sun7dViewItem sun7dViewItem = this.viewItem;
            int index = this.itemIndex;
            // Uses | rather than || so e is called even when G already reported true. If either
            // result is true, or E returned Composer.a_2.a, a fresh Sun7dItemClickAction is built
            // and handed to v; otherwise the object from E is passed on as the click action.
            boolean invalid = changed | composer.e(index);
            Object remembered = composer.E();
            if (invalid || remembered == Composer.a_2.a) {
                remembered = new Sun7dItemClickAction(sun7dViewItem, index);
                composer.v(remembered);
            }
            Sun7dRowKt.Sun7dRow(this.rowState, (Function0) remembered, null, this.isSelected, composer, Sun7dRowState.$stable, 4);
            return;
        }
        composer.N();
    }
}
