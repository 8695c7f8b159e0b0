/*
 * Static cache slot for one ImageVector, null until assigned.
 */
package app.ui.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CachedIconD {
    public static ImageVector vector;
}
