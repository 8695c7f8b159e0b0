/*
 * Hands six list item blocks, in a fixed order, to the b method of the L.B_2 scope it receives. In
 * order, these are the hero menu, snow chips, the TwoWeeksItemLambda tile, piste info, the
 * MapItemLambda tile and the snow forecast. Each block is wrapped by t0.f_2 with its own numeric
 * key and true. The constructor fields are routed to those blocks: tileMap is shared by two of
 * them, and each of the three ChipRevealState values goes to a different one.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksItemLambda
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressState
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChipsUiModel
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import listitems.MapItemLambda

class WinterSportLazyColumnBuilder(
    val listState: LazyListState,
    val selectedIndex: MutableIntState,
    val snowChipsUiModel: WinterSportSnowChipsUiModel,
    val snowChipsRevealState: ChipRevealState,
    val expandedState: MutableState<Boolean>,
    val tileMap: Map<String, Any?>,
    val pisteInfoUiModel: WinterSportPisteInfoUiModel,
    val progressRevealState: ChipRevealState,
    val progressState: WinterSportProgressState,
    val snowForecast: SnowForecastContent?,
    val headerSelector: SnowGraphHeaderSelector,
    val headerRevealState: ChipRevealState,
) : Function1<L.B_2, Unit> {
    override fun invoke(lazyListScope: L.B_2) {
        // Reordering these calls changes the order in which b receives the blocks; every key here
        // is distinct, so an added block needs a key of its own.
        lazyListScope.b(t0.f_2(-663591892, WinterSportMenuLambda(0, listState, selectedIndex), true))
        lazyListScope.b(
            t0.f_2(-1962300715, SnowChipsItemLambda(snowChipsUiModel, snowChipsRevealState, expandedState), true),
        )
        lazyListScope.b(t0.f_2(-1911257100, TwoWeeksItemLambda(1, tileMap), true))
        lazyListScope.b(
            t0.f_2(-1860213485, PisteInfoItemLambda(pisteInfoUiModel, progressRevealState, progressState), true),
        )
        lazyListScope.b(t0.f_2(-1809169870, MapItemLambda(1, tileMap), true))
        lazyListScope.b(
            t0.f_2(-1758126255, SnowForecastItemLambda(snowForecast, headerSelector, headerRevealState), true),
        )
    }
}
