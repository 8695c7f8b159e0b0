/*
 * Builds density-scaled stroke paints once, then on each draw outlines the view's bounds with a
 * wide translucent stroke under a narrower one, only while the view is focused.
 */
package player.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Paints a focus ring (dark outline + white highlight) when the given view has input focus.
 */
public final class FocusRingDrawer {
    public final float cornerRadius;
    public final Paint outlinePaint;
    public final Paint highlightPaint;

    public FocusRingDrawer(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        // Corner radius and outline stroke width share this value: at density 2.0 both are 8 px,
        // and the highlight stroke is 4 px.
        this.cornerRadius = 4.0f * density;
        Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(-16777216);
        outlinePaint.setAlpha(140);
        outlinePaint.setStrokeWidth(this.cornerRadius);
        this.outlinePaint = outlinePaint;
        Paint highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(-1);
        highlightPaint.setStrokeWidth(2.0f * density);
        this.highlightPaint = highlightPaint;
    }

    public final void drawFocusRing(Canvas canvas, View view) {
        if (view.isFocused()) {
            // Insetting by half the stroke keeps it inside the view: an 8 px stroke on a 100 by 40
            // view gives the rect 4,4 to 96,36.
            float inset = this.outlinePaint.getStrokeWidth() / 2.0f;
            float left = inset;
            float top = inset;
            float right = view.getWidth() - inset;
            float bottom = view.getHeight() - inset;
            // A view no larger than the stroke gives an empty or inverted rect, so nothing is
            // drawn.
            if (right <= left || bottom <= top) return;

            canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, this.outlinePaint);
            canvas.drawRoundRect(left, top, right, bottom, this.cornerRadius, this.cornerRadius, this.highlightPaint);
        }
    }
}
