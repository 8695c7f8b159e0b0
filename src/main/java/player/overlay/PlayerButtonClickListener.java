package player.overlay;

import android.view.View;
import android.widget.ImageView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

/**
 * Handles click events on player buttons.
 *
 * The action selects what a click does:
 * - 0: reports a cast button click to the CastController.
 * - 1: passes the player's image view back to the player.
 * - Default: toggles the CastController's active state.
 */
public final class PlayerButtonClickListener implements View.OnClickListener {
    public final int action;
    public final BBNativePlayerView player;

    public PlayerButtonClickListener(BBNativePlayerView player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0 or 1 falls into the toggle branch.
        switch (action) {
            case 0:
                BBNativePlayerView bBNativePlayerView = this.player;
                CastController castController = bBNativePlayerView.F;
                // With no CastController, the click does nothing.
                if (castController != null) {
                    castController.dispatchEvent(null, "gms.castButtonClicked");
                    return;
                }
                return;

            case 1:
                BBNativePlayerView cView = this.player;
                ImageView imageView = cView.N;
                // With no image view, the click does nothing.
                if (imageView != null) {
                    cView.o(imageView);
                    return;
                }
                return;

            default:
                BBNativePlayerView bBNativePlayerView2 = this.player;
                CastController castController2 = bBNativePlayerView2.F;
                if (castController2 != null) {
                    // Reads and then inverts the state, so each click flips active.
                    boolean startedPlayerWithIt = castController2.isActive();
                    castController2.setActive(!startedPlayerWithIt);
                    return;
                }
                return;
        }
    }
}
