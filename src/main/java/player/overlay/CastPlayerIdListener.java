/*
 * Preference listener that copies the current bb.castButtonPlayerId string into the
 * CastController's castButtonPlayerId field whenever that key changes, logging before and after
 * the read.
 */
package player.overlay;

import android.content.SharedPreferences;

import app.text.TextUtils2;

/**
 * Listens for changes of the 'bb.castButtonPlayerId' preference and stores
 * the new value on the CastController.
 **/
public final class CastPlayerIdListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CastController controller;

    public CastPlayerIdListener(CastController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The hash test is a quick pre-filter and equals confirms the exact key, so a colliding
        // key cannot match; null keys are skipped.
        if (key != null && key.hashCode() == 1512534715) {
            if (key.equals("bb.castButtonPlayerId")) {
                System.out.println((Object) "[MediaController] going to get bb.castButtonPlayerId");
                // A removed key yields the null default, so the field can become null.
                this.controller.castButtonPlayerId = sharedPreferences.getString("bb.castButtonPlayerId", null);
                System.out.println((Object) TextUtils2.concat("[MediaController] got bb.castButtonPlayerId: ", this.controller.castButtonPlayerId));
            }
        }
    }
}
