/*
 * Click listener that, on each click, wraps its player view, thumbnail and PlayerView in a new
 * FullscreenExitAction and passes it to the player's D method; the action is not run here.
 */
package player.overlay;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

public final class FullscreenClickListener implements View.OnClickListener {
    public final BBNativePlayerView player;
    public final ImageView thumbnail;
    public final PlayerView exoView;

    public FullscreenClickListener(BBNativePlayerView player, ImageView thumbnail, PlayerView exoView) {
        this.player = player;
        this.thumbnail = thumbnail;
        this.exoView = exoView;
    }

    @Override
    public final void onClick(View v) {
        BBNativePlayerView bBNativePlayerView = this.player;
        ImageView imageView = this.thumbnail;
        PlayerView playerView = this.exoView;
        // A fresh action is built per click from the references captured at construction.
        bBNativePlayerView.D(new FullscreenExitAction(bBNativePlayerView, imageView, playerView));
    }
}
