/*
 * Closes the startup screen when a dialog it is set on is cancelled, by calling finish() on the
 * StartupActivity stored at construction.
 */
package com.ixtafen.weeronline.screen.startup;

import android.content.DialogInterface;

public final class StartupCancelListener implements DialogInterface.OnCancelListener {
    public final StartupActivity activity;

    public StartupCancelListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        StartupActivity.Companion companion = StartupActivity.Companion;
        // The cancelled dialog is ignored; the stored activity is always the one finished.
        this.activity.finish();
    }
}
