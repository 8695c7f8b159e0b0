/*
 * A Painter that draws nothing and reports a packed intrinsic size of 0L.
 */
package app.ui.painter;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class AppPainter extends Painter {
    @Override
    public final void onDraw(DrawScope drawScope) {
    }

    @Override
    public final long getIntrinsicSize() {
        return 0L;
    }
}
