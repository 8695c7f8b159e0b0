/*
 * Routes a click on the confirmation dialog's negative button to the callback held in its Params.
 * The callback is looked up when the click happens and, if one is present, it is called with the
 * stored dialog.
 */
package com.ixtafen.weeronline.support.app;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WolConfirmationNegativeClickListener implements View.OnClickListener {
    public final WolConfirmationDialog.Params params;
    public final WolConfirmationDialog dialog;

    public WolConfirmationNegativeClickListener(WolConfirmationDialog wolConfirmationDialog, WolConfirmationDialog.Params params) {
        this.params = params;
        this.dialog = wolConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WolConfirmationDialog.Companion companion = WolConfirmationDialog.Companion;
        // The callback is read on each click, not at construction, so the value Params holds at
        // click time is the one used.
        Function1<WolConfirmationDialog, Unit> negativeButtonClickListener = this.params.getNegativeButtonClickListener();
        // Null means no negative callback was set, so the click does nothing in this listener.
        if (negativeButtonClickListener == null) {
            return;
        }
        negativeButtonClickListener.invoke(this.dialog);
    }
}
