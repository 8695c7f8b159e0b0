/*
 * Adds no behavior to ConstraintLayout; its only constructor forwards context, attributes and
 * style attribute unchanged to the superclass.
 */
package player.overlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain {@link ConstraintLayout} subclass.
 */
public final class PlayerConstraintLayout extends ConstraintLayout {
    public PlayerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
