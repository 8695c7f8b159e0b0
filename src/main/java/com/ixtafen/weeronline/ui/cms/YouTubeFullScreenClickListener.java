/*
 * A click listener that, on each tap, hands its captured video id, player, context and tracker to
 * a full-screen handler. The handler may be null, and then clicks do nothing. All values are final
 * and fixed at construction, so a different video or player needs a new listener.
 */
package com.ixtafen.weeronline.ui.cms;

import android.content.Context;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public final class YouTubeFullScreenClickListener implements View.OnClickListener {
    public final YouTubeFullScreenHandler handler;
    public final String videoId;
    public final YouTubePlayer player;
    public final Context context;
    public final YouTubePlayerTracker tracker;

    public YouTubeFullScreenClickListener(
            YouTubeFullScreenHandler handler,
            String videoId,
            YouTubePlayer player,
            Context context,
            YouTubePlayerTracker tracker) {
        this.handler = handler;
        this.videoId = videoId;
        this.player = player;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        YouTubeFullScreenHandler handler = this.handler;
        if (handler != null) {
            handler.enterFullScreen(videoId, player, context, tracker);
        }
    }
}
