/*
 * Runnable that emits a time update carrying the position in seconds and then reposts itself on
 * its handler.
 */
package player.overlay;

import android.os.Handler;

import app.callbacks.PlayerEvent;
import app.collections.MapCapacity;
import app.listeners.EventBus;

import kotlin.Pair;

import app.playback.MediaPlayer;

/**
 * Polls the player position every 200 ms and emits a {@link PlayerEvent#bb_media_timeupdate} event.
 */
public final class TimeUpdatePoller implements Runnable {
    public EventBus eventBus;
    public MediaPlayer player;
    public Handler handler;

    @Override
    public final void run() {
        MediaPlayer m = player;
        // The 0.0 branch makes the division floating point, so 1500 ms becomes "1.5" and a null
        // player reports "0.0".
        String currentTime = String.valueOf((m != null ? m.getCurrentPosition() : 0.0) / 1000);
        EventBus eb = eventBus;
        if (eb != null) eb.emit(PlayerEvent.bb_media_timeupdate, MapCapacity.mapOf(new Pair("currentTime", currentTime)));
        Handler h = handler;
        // A null handler ends the loop, since nothing else reposts this runnable.
        if (h != null) h.postDelayed(this, 200L);
    }
}
