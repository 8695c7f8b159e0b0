/*
 * Supplies the content a rain graph's box shows when no precipitation is forecast: a single
 * message pill.
 */
package graphs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.support.graph.rain.MessagePill

val RainGraphEmptyContent: @Composable BoxScope.() -> Unit = {
    MessagePill("Geen neerslag verwacht")
}
