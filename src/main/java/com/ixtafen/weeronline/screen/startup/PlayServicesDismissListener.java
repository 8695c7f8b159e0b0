package com.ixtafen.weeronline.screen.startup;

import android.content.DialogInterface;

/**
 * The Play-services dialog's OK button: the app can't run without them, so it leaves startup.
 */
public final class PlayServicesDismissListener implements DialogInterface.OnClickListener {
    public final StartupActivity activity;

    public PlayServicesDismissListener(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
