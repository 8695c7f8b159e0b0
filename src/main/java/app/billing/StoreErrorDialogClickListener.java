/*
 * Calls activity.a() on any click; the dialog and the button index are not consulted.
 */
package app.billing;

import android.content.DialogInterface;

import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

/** Forwards dialog button clicks to the activity. */
public final class StoreErrorDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and shared by every click.
     */
    public final SimulatedStoreErrorDialogActivity activity;

    public StoreErrorDialogClickListener(SimulatedStoreErrorDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int stable = SimulatedStoreErrorDialogActivity.a;
        this.activity.a();
    }
}
