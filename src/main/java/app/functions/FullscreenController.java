/*
 * Switches a YouTubePlayerView to fullscreen by stretching its layout to fill its parent in both
 * directions, then tells each registered FullscreenListener.
 */
package app.functions;

import android.view.ViewGroup;

import app.player.FullscreenListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class FullscreenController {

    public final YouTubePlayerView playerView;

    public boolean fullscreen;

    /**
     * Insertion-ordered set, so listeners are told in the order they were added, and adding one
     * twice keeps a single entry.
     */
    public final LinkedHashSet listeners;

    public FullscreenController(YouTubePlayerView youTubePlayerView) {
        this.playerView = youTubePlayerView;
        this.listeners = new LinkedHashSet();
    }

    public final void enterFullscreen() {
        // A call while already fullscreen returns at once, so listeners are not told twice.
        if (this.fullscreen) {
            return;
        }
        this.fullscreen = true;
        YouTubePlayerView youTubePlayerView = this.playerView;
        ViewGroup.LayoutParams layoutParams = youTubePlayerView.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both height and width.
        layoutParams.height = -1;
        layoutParams.width = -1;
        youTubePlayerView.setLayoutParams(layoutParams);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((FullscreenListener) it.next()).onEnterFullscreen();
        }
    }
}
