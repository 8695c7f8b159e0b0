/*
 * Wraps an ExoPlayer in an anonymous HostScope subclass and installs it on the PlayerView, so
 * play, pause and seeks from the PlayerView route to the PlayerControls when one is present and
 * otherwise fall through to the wrapped player. The controller field is read on every call, so
 * assigning it later or clearing it to null changes the routing without rebuilding the wrapper.
 */
package player.overlay;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

import app.playback.HostScope;
import app.callbacks.PlayerAction;

/**
 * Wraps the ExoPlayer so that play, pause and seek calls from the PlayerView
 * go to the controller while one is set.
 */
public final class PlayerBridge {
    public ExoPlayer exoPlayer;
    public PlayerControls controller;
    public PlayerView playerView;

    public PlayerBridge(ExoPlayer exoPlayer, PlayerView playerView, PlayerControls controller) {
        this.controller = controller;
        this.playerView = playerView;
        this.exoPlayer = exoPlayer;

        // With a null ExoPlayer nothing is wrapped and the PlayerView keeps its current player;
        // with a null PlayerView the wrapper is built but never attached.
        if (exoPlayer != null) {
            HostScope hostPlayer = new HostScope(exoPlayer) {
                @Override
                public final void seekTo(int repeatMode, long time) {
                    if (PlayerBridge.this.controller != null) {
                        PlayerControls controller2 = PlayerBridge.this.controller;
                        // Milliseconds become fractional seconds, so 90500 ms is passed as 90.5;
                        // the repeatMode argument is not used on this path.
                        Double valueOf = Double.valueOf(time / 1000.0);
                        if (controller2 != null) {
                            PlayerControls.seekRelative(controller2, valueOf);
                        }
                    } else {
                        super.seekTo(repeatMode, time);
                    }
                }

                @Override
                public final void seekTo(long time) {
                    if (PlayerBridge.this.controller != null) {
                        PlayerControls controller2 = PlayerBridge.this.controller;
                        Double valueOf2 = Double.valueOf(time / 1000.0);
                        if (controller2 != null) {
                            PlayerControls.seekRelative(controller2, valueOf2);
                        }
                    } else {
                        super.seekTo(time);
                    }
                }

                @Override
                public final void pause() {
                    PlayerControls controller2 = PlayerBridge.this.controller;
                    if (controller2 != null) {
                        // Pause goes through the controller's player view with PlayerAction.pause;
                        // if that view is null the pause is dropped and the ExoPlayer is not
                        // paused directly.
                        BBNativePlayerView player = controller2.player;
                        if (player != null) {
                            player.L(PlayerAction.pause, null);
                        }
                    } else {
                        super.pause();
                    }
                }

                @Override
                public final void play() {
                    PlayerControls controller2 = PlayerBridge.this.controller;
                    if (controller2 != null) {
                        controller2.play();
                    } else {
                        super.play();
                    }
                }
            };

            if (playerView != null) {
                playerView.setPlayer(hostPlayer);
            }
        }
    }
}
