/*
 * Kotlin Function0 that, when invoked, calls i() on the PlayerView only if touch exploration is on
 * for the player, then always posts a DelayedAction built from the thumbnail.
 */
package player.overlay;

import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.paywall.PaywallUtils;
import app.tasks.DelayedAction;

/**
 * Calls into the player view when touch exploration is on, then posts a follow-up action on the image view.
 */
public final class FullscreenExitAction implements Function0 {
    public final BBNativePlayerView player;
    public final ImageView thumbnail;
    public final PlayerView exoView;

    public FullscreenExitAction(BBNativePlayerView player, ImageView thumbnail, PlayerView exoView) {
        this.player = player;
        this.thumbnail = thumbnail;
        this.exoView = exoView;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.thumbnail;
        PlayerView playerView = this.exoView;
        BBNativePlayerView player = this.player;
        if (PaywallUtils.isTouchExplorationOn(player)) {
            playerView.i();
        }
        // Posting puts the action on the thumbnail's message queue, so it runs after the current
        // UI work rather than inline.
        imageView.post(new DelayedAction(5, imageView));
        return Unit.INSTANCE;
    }
}
