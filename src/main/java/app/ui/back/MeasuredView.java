/*
 * Computes the height of the wrapped view after it has been measured, treating GONE as zero.
 */
package app.ui.back;

import android.view.View;
import android.widget.ScrollView;

public final class MeasuredView {

    public View view;
    public boolean visible;
    public int extraSpace;

    public final int measureHeight() {
        final View v = view;
        if (v.getVisibility() == View.GONE) {
            return 0;
        }
        if (v instanceof ScrollView) {
            final ScrollView s = ((ScrollView) v);
            // A ScrollView counts its vertical padding plus its first child's height; for example,
            // padding 8 and 8 with a 200-pixel child gives 216.
            final int yExtras = s.getPaddingBottom() + s.getPaddingTop();
            final View child = s.getChildAt(0);
            return yExtras + child.getMeasuredHeight();
        } else {
            return v.getMeasuredHeight();
        }
    }
}
