/*
 * Builds the right-pointing keyboard arrow vector on the first call and caches it in cachedVector,
 * so later calls return that same instance.
 */
package app.ui.icons;

import app.graphics.SolidColorBrush;

import app.graphics.vector.PathNode;
import app.graphics.vector.VectorDefaults;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

public final class KeyboardArrowRightIcons {
    public static ImageVector cachedVector;

    public static final ImageVector keyboardArrowRight() {
        final ImageVector current = cachedVector;
        if (current != null) {
            return current;
        }
        // All four size arguments are 24.
        final ImageVector.a_2 imageVector = new ImageVector.a_2(
                "AutoMirrored.Filled.KeyboardArrowRight",
                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                true,
                96);
        final int i = VectorDefaults.defaultFill;
        final SolidColorBrush brush = new SolidColorBrush(Color.b);
        final ArrayList pathData = new ArrayList(32);
        // Traces a chevron: from (8.59,16.59) to the tip at (13.17,12), back to (8.59,7.41), then
        // to (10,6). Relative steps then reach (16,12), (10,18) and (8.59,16.59) before the path
        // closes.
        pathData.add(new PathNode.MoveTo(8.59f, 16.59f));
        pathData.add(new PathNode.LineTo(13.17f, 12.0f));
        pathData.add(new PathNode.LineTo(8.59f, 7.41f));
        pathData.add(new PathNode.LineTo(10.0f, 6.0f));
        pathData.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        pathData.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        pathData.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
        pathData.add(PathNode.ClosePath.INSTANCE);
        ImageVector.a_2.a(imageVector, pathData, brush);
        final ImageVector imageVector2 = imageVector.b();
        // Stored before returning so that the next call takes the early return above.
        cachedVector = imageVector2;
        return imageVector2;
    }
}
