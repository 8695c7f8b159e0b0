package app.ui.callbacks

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.graph.rain.MessagePill

class GraphBoxLambda(val kind: Int) {
    // Kind 0 supplies the graph's modifier, any other kind draws the failed-tile message.
    @Composable
    operator fun invoke(scope: Any): Any {
        return when (kind) {
            // Width is 2.25 times the height, so 360 wide gives 160 tall. Passing false tries
            // width constraints first.
            0 -> Modifier.aspectRatio(2.25f, false)
            else -> MessagePill("Tegel laden mislukt")
        }
    }
}
