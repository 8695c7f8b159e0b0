/*
 * FrameLayout with an icon, thumbnail, divider and two text views; applyContrastColor writes
 * textColor to both text views along with a shadow picked from that color's brightness.
 */
package player.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Overlay with two text lines whose text shadow is chosen for contrast
 * against the current text color.
 */
public final class OverlayTextLayout extends FrameLayout {
    public View divider;
    public LinearLayout container;
    public ImageView icon;
    public TextView primaryText;
    public TextView secondaryText;
    public ImageView thumbnail;
    public int textColor;

    /**
     * Both text views must be assigned before calling; the alpha of textColor plays no part in the
     * brightness sum.
     */
    public final void applyContrastColor() {
        int r = Color.red(this.textColor);
        int g = Color.green(this.textColor);
        int b = Color.blue(this.textColor);
        // The sum runs from 0 to 765 and 384 splits it near the middle: gray 100,100,100 gives
        // 300, so the first shadow color and offset -2 (shadow above) apply; white gives 765, so
        // Integer.MIN_VALUE and offset +2 (below) apply.
        int brightness = r + g + b;
        int shadowColor = brightness < 384 ? -2130706433 : Integer.MIN_VALUE;
        float shadowOffset = brightness < 384 ? -2.0f : 2.0f;

        TextView textView = this.primaryText;
        textView.setTextColor(this.textColor);
        textView.setShadowLayer(2.0f, 0.0f, shadowOffset, shadowColor);

        TextView textView2 = this.secondaryText;
        textView2.setTextColor(this.textColor);
        textView2.setShadowLayer(2.0f, 0.0f, shadowOffset, shadowColor);
    }

    public OverlayTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
