/*
 * Holds every argument of one Image call, so the call can be replayed later through the (Composer,
 * Int) -> Unit signature. Each invoke renders the image again with the stored values.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class ImageComposableLambda(
    private val painter: Painter,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val changedFlags: Int,
    private val changedFlagsExtra: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The incoming changed argument is not used. The stored flags are ORed with 1 and passed
        // through updateChangedFlags, while changedFlagsExtra goes through unchanged.
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        Image(
            painter,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            composer,
            changedFlags,
            changedFlagsExtra,
        )
    }
}
