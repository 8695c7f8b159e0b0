/*
 * Scrub listener bound to one YouTubeTimeBar: two callbacks clamp the reported position into the
 * bar's duration and pass it to the bar's static c and d helpers, and the stop callback restarts a
 * fade-out of the bar's A_3 view.
 */
package player.overlay;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.media3.ui.TimeBar;

import com.selnorix.bbnativeplayersdk.YouTubeTimeBar;

import app.interpolators.SmoothInterpolator;
import app.animation.ListenerAction;

/**
 * Listener that forwards scrubbing events on the {@link YouTubeTimeBar}.
 *
 * Scrub positions are clamped to the time bar's duration. When scrubbing stops,
 * the preview view is faded out.
 */
public final class TimeBarScrubListener implements TimeBar.OnScrubListener {
    public final YouTubeTimeBar timeBar;

    public TimeBarScrubListener(YouTubeTimeBar timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public final void b(TimeBar timeBar2, long position) {
        long position2 = Math.max(position, 0L);
        // A negative duration counts as 0, so every position then clamps to 0; with duration
        // 60000, position 75000 becomes 60000 and -50 becomes 0.
        long duration = Math.max(this.timeBar.getDuration(), 0L);
        YouTubeTimeBar.c(this.timeBar, position2 > duration ? duration : position2);
    }

    @Override
    public final void e(TimeBar timeBar2, long position) {
        long position2 = Math.max(position, 0L);
        long duration = Math.max(this.timeBar.getDuration(), 0L);
        YouTubeTimeBar.d(this.timeBar, position2 > duration ? duration : position2);
    }

    @Override
    public final void onScrubStop(TimeBar timeBar2, long position, boolean canceled) {
        AdCountdownView adCountdownView = this.timeBar.A_3;
        if (adCountdownView != null) {
            View view = adCountdownView.view;
            // Clearing the listener before cancel keeps the old listener from receiving the cancel
            // and end callbacks, and resetting alpha and visibility makes each fade start fully
            // shown.
            view.animate().setListener(null).cancel();
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = view.animate();
            animator.setDuration(300L);
            animator.setListener(new ListenerAction(2, adCountdownView));
            animator.setInterpolator(new SmoothInterpolator());
            animator.alpha(0.0f);
            animator.start();
        }
    }
}
