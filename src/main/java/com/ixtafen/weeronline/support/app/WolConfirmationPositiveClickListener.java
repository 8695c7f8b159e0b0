/*
 * Routes a click on the confirmation dialog's positive button to the callback held in its Params.
 * The callback is looked up at click time and, if present, it is invoked with the stored dialog.
 */
package com.ixtafen.weeronline.support.app;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WolConfirmationPositiveClickListener implements View.OnClickListener {
    public final WolConfirmationDialog.Params params;
    public final WolConfirmationDialog dialog;

    public WolConfirmationPositiveClickListener(WolConfirmationDialog wolConfirmationDialog, WolConfirmationDialog.Params params) {
        this.params = params;
        this.dialog = wolConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WolConfirmationDialog.Companion companion = WolConfirmationDialog.Companion;
        // The callback is fetched on every click instead of being cached, so the one Params holds
        // at that moment is used.
        Function1<WolConfirmationDialog, Unit> positiveButtonClickListener = this.params.getPositiveButtonClickListener();
        // With no positive callback set, the click is ignored by this listener.
        if (positiveButtonClickListener == null) {
            return;
        }
        positiveButtonClickListener.invoke(this.dialog);
    }
}
