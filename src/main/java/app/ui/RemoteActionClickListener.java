/*
 * Sends the held RemoteAction's PendingIntent when its menu item is clicked. From API 34 the send
 * carries an options bundle built from ActivityOptions.makeBasic(). A CanceledException is logged
 * under the "TextClassification" tag on both paths, and the click still counts as consumed.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

import compat.ActivityOptionsHelper;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Any throwable other than CanceledException from the send leaves through rethrow
        // unchanged.
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // Below API 34 the intent is sent without options. A CanceledException there is
            // logged as well.
            if (Build.VERSION.SDK_INT < 34) {
                try {
                    actionIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return true;
            }
            try {
                // The options are turned into a Bundle at send time, so nothing is kept between
                // clicks.
                actionIntent.send(ActivityOptionsHelper.forPendingIntent(ActivityOptions.makeBasic()).toBundle());
                return true;
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                // Returning true even after a failed send still marks the click as handled.
                return true;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
