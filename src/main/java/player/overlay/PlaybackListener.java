package player.overlay;

/**
 * Listener interface for playback state changes (play, pause, stop).
 */
public interface PlaybackListener {
    /**
     * This interface enforces no order between the three callbacks.
     */
    void onPlay();
    void onPause();
    void onStop();
}
