/*
 * Fills the graph box with a message pill that shows a fixed, non-localized error text through
 * messagePillPreview.
 */
package ui.graph.timeseries

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.support.graph.sun.messagePillPreview

@Composable
fun BoxScope.TimeSeriesGraphErrorContent() {

    messagePillPreview("Tegel laden mislukt")
}
