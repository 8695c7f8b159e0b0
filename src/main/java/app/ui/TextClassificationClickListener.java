/*
 * Menu click listener that launches the intent of a TextClassification through a PendingIntent,
 * adding ActivityOptions on API 34 and newer, and always reports the click as handled when no
 * exception escapes.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import compat.ActivityOptionsHelper;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationClickListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.classification = textClassification;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            String text = this.classification.getText();
            Intent intent = this.classification.getIntent();
            // The request code is the hash of the classified text, or 0 when getText is null; e.g.
            // text "abc" gives 96354.
            PendingIntent activity = PendingIntent.getActivity(this.context, text != null ? text.hashCode() : 0, intent, 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    activity.send(ActivityOptionsHelper.forPendingIntent(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                }
            } else {
                // Below API 34 a CanceledException from send is not caught locally; the outer
                // catch passes it on unchanged through rethrow.
                activity.send();
            }
            return true;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only marks the path as
            // ending.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause naming
        // it.
        throw (T) thrown;
    }
}
