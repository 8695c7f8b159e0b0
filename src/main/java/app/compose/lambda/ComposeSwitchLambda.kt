/*
 * Stores the inputs of one composable call and replays it when invoked as a (Composer, Int)
 * function. An index fixed at construction picks one of six composables. The content and argument
 * fields are typed Any and are cast to whatever the chosen branch expects, so each index must be
 * paired with matching types, or invoke throws ClassCastException. Every branch sets the lowest
 * bit of changedBits, passes the result through k_2.E, and uses it as the last argument.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.radar.RadarMapDataRenderer
import com.ixtafen.weeronline.screen.radar.RadarState
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.TextCmsContentItem
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.screens.myplaces.component.WeatherInfo
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import com.ixtafen.weeronline.ui.screens.search.SearchScreenResultItem
import com.ixtafen.weeronline.ui.support.graph.snow.SnowYAxisConfig
import com.ixtafen.weeronline.ui.support.graph.snow.SnowYAxisLabels
import kotlin.jvm.internal.k_2
import scope.ProvideScopeValue
import scope.ScopeValue

class ComposeSwitchLambda(
    val changedBits: Int,
    val switchIndex: Int,
    val content: Any,
    val argument: Any,
) : Function2<Composer, Int, Unit> {
    // Re-runs the composable selected by switchIndex with the stored changed flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 0 to 4 each pick a specific composable. Any other value, including a negative
        // one, falls through to ProvideScopeValue.
        when (switchIndex) {
            0 -> WeatherInfo(
                content as SavedPlaceUiItem,
                argument as Modifier,
                composer,
                k_2.E(changedBits or 1),
            )
            // Because of erasure, the cast of argument only checks that it is a Function1. A
            // lambda whose parameter type does not match fails only when RadarMapDataRenderer
            // calls it.
            1 -> RadarMapDataRenderer(
                content as RadarState,
                argument as (Any?) -> Unit,
                composer,
                k_2.E(changedBits or 1),
            )
            2 -> TextCmsContentItem(
                content as CmsContentUiModel.TextContent,
                argument as Modifier,
                composer,
                k_2.E(changedBits or 1),
            )
            3 -> SearchScreenResultItem(
                content as SearchResultItemState,
                argument as Modifier,
                composer,
                k_2.E(changedBits or 1),
            )
            // The element type of the list is not checked here, and SnowYAxisLabels receives it as
            // List<*>.
            4 -> SnowYAxisLabels(
                content as List<*>,
                argument as SnowYAxisConfig,
                composer,
                k_2.E(changedBits or 1),
            )
            else -> ProvideScopeValue(
                content as ScopeValue,
                argument as Function2<Any?, Any?, Unit>,
                composer,
                k_2.E(changedBits or 1),
            )
        }
    }
}
