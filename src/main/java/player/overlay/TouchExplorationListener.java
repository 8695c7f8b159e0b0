/*
 * Touch exploration listener that always calls G() then J() on its player view, then may call i()
 * on the view's PlayerView l depending on the enabled flag.
 */
package player.overlay;

import android.view.accessibility.AccessibilityManager;

import androidx.media3.ui.PlayerView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final BBNativePlayerView player;

    public TouchExplorationListener(BBNativePlayerView player) {
        this.player = player;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int i = BBNativePlayerView.H1;
        BBNativePlayerView bBNativePlayerView = this.player;
        bBNativePlayerView.G();
        bBNativePlayerView.J();
        // When touch exploration is off, only continue if the controller reports true
        if (!enabled) {
            PlayerView playerView = bBNativePlayerView.l;
            if (playerView == null) {
                return;
            }
            androidx.media3.ui.c_2 controller = playerView.l;
            // When disabled, a missing PlayerView, a missing controller l or j() returning false
            // stops here; when enabled, i() runs whenever the PlayerView exists.
            if (controller == null || !controller.j()) {
                return;
            }
        }
        PlayerView playerView = bBNativePlayerView.l;
        if (playerView != null) {
            playerView.i();
        }
    }
}
