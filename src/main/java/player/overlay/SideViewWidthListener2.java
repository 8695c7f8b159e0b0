/*
 * One-shot layout listener that waits until the container frame has a width, then sets each of the
 * player view's two side views to one third of it.
 */
package player.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

public final class SideViewWidthListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout $container;
    public final BBNativePlayerView this$0;

    public SideViewWidthListener2(FrameLayout frameLayout, BBNativePlayerView playerView) {
        this.$container = frameLayout;
        this.this$0 = playerView;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.$container;
        ViewTreeObserver vto = view.getViewTreeObserver();
        if (vto != null) {
            // Unregisters itself first, so the sizing happens on one layout pass only, and later
            // width changes of the container are not followed.
            vto.removeOnGlobalLayoutListener(this);
        }
        int width = view.getWidth();
        // A width of zero means the container has not been measured yet, and nothing is changed.
        if (width > 0) {
            // Truncated to whole pixels: a 900-pixel container gives 297 for each side view.
            int sideW = (int) (((float) width) * 0.33f);
            BBNativePlayerView playerView = this.this$0;
            ViewGroup.LayoutParams lp = playerView.firstSideView.getLayoutParams();
            // Only FrameLayout.LayoutParams get the new width. setLayoutParams is called next so
            // the view lays itself out again with them.
            FrameLayout.LayoutParams layoutParams = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : null;
            if (layoutParams != null) {
                layoutParams.width = sideW;
            }
            playerView.firstSideView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams lp2 = playerView.secondSideView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = lp2 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp2 : null;
            if (layoutParams2 != null) {
                layoutParams2.width = sideW;
            }
            playerView.secondSideView.setLayoutParams(layoutParams2);
        }
    }
}
