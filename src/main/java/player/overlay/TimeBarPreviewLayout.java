/*
 * Linear layout exposing a public AdCountdownView field through a getter; the constructor does not
 * set it, so the getter returns null until something assigns it.
 */
package player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Layout that holds an {@link AdCountdownView} time bar preview.
 */
public final class TimeBarPreviewLayout extends LinearLayout {
    public AdCountdownView timeBarPreview;

    public final AdCountdownView getTimeBarPreview() { return this.timeBarPreview; }

    public TimeBarPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
