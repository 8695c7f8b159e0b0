/*
 * Dialog click listener that ignores the dialog and the button pressed and always calls
 * onDialogConfirmed on its CastController.
 */
package player.overlay;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final CastController controller;

    public DialogConfirmListener(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        controller.onDialogConfirmed();
    }
}
