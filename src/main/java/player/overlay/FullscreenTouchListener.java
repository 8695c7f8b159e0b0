/*
 * Touch listener that hands every touch event to the player's fullscreen gesture detector.
 */
package player.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

public final class FullscreenTouchListener implements View.OnTouchListener {
    public final BBNativePlayerView player;

    public FullscreenTouchListener(BBNativePlayerView player) {
        this.player = player;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GestureDetector gestureDetector = this.player.get_gestureDetectorFullScreen$bbnativeplayersdk_kotlin_release();
        // The detector is fetched on each touch; when it is null, returning false leaves the event
        // unconsumed so other handlers still receive it.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
