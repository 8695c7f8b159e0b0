/*
 * Accessibility listener that calls J() on the player view it was built with whenever the system
 * accessibility state changes; the enabled flag is not read.
 */
package player.overlay;

import android.view.accessibility.AccessibilityManager;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final BBNativePlayerView player;

    public AccessibilityStateListener(BBNativePlayerView player) {
        this.player = player;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        int i = BBNativePlayerView.H1;
        this.player.J();
    }
}
