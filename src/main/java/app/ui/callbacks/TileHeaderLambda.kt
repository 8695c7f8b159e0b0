/*
 * Chooses between two composables for a tile header slot. Kind 0 shows a SunDetailChip for the
 * header's detail, with the no-argument callback taken from second. Any other kind shows
 * GraphEmptyState built from the config in first and the GraphConfig in second.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeader
import com.ixtafen.weeronline.screen.main.city.card.SunDetailChip
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyState
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig

class TileHeaderLambda(val kind: Int, val first: Any?, val second: Any?) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> SunDetailChip((first as SunTileHeader).detail, second as () -> Unit)
            else -> GraphEmptyState(
                first as GraphEmptyStateConfig,
                second as GraphConfig,
            )
        }
    }
}
