/*
 * One-shot global layout listener that reads the width of the player's view c and, when positive,
 * sets the widths of H0 and I0 to 33 percent of it through their FrameLayout parameters.
 */
package player.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;

/**
 * Once laid out, sets the widths of the player's two side views to a third of the player width.
 */
public final class SideViewWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BBNativePlayerView player;

    public SideViewWidthListener(BBNativePlayerView player) {
        this.player = player;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver;
        BBNativePlayerView bBNativePlayerView = this.player;
        View view = bBNativePlayerView.c;
        if (view != null && (viewTreeObserver = view.getViewTreeObserver()) != null) {
            // Removing the listener first makes this run once; if c has no width on this pass, the
            // side views are left as they are and no later layout retries.
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        BBNativePlayerView bBNativePlayerView2 = this.player;
        View view2 = bBNativePlayerView2.c;
        int width = view2 != null ? view2.getWidth() : 0;
        if (width > 0) {
            // The cast truncates: a 1080 px width gives 356.4, stored as 356.
            int w = (int) (width * 0.33f);
            ViewGroup.LayoutParams layoutParams = bBNativePlayerView2.H0.getLayoutParams();
            // The width is written only when the params are FrameLayout params; setLayoutParams
            // then requests a new layout pass with the changed width.
            FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 != null) {
                layoutParams2.width = w;
            }
            bBNativePlayerView2.H0.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = bBNativePlayerView2.I0.getLayoutParams();
            FrameLayout.LayoutParams layoutParams4 = layoutParams3 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams3 : null;
            if (layoutParams4 != null) {
                layoutParams4.width = w;
            }
            bBNativePlayerView2.I0.setLayoutParams(layoutParams4);
        }
    }
}
