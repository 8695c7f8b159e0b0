/*
 * Shared placeholder constants: a corner size of 60 and a preset ContentScale value.
 */
package ui.markdown;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale$a_2$a;

public final class PlaceholderConstants {
    public static final float cornerSize = (float) 60;
    public static final ContentScale$a_2$a contentScale = ContentScale.a_2.a;
}
