/*
 * Captures every argument of one WinterSportHeader call, from the title and selected place down to
 * the tile map and modifier, and repeats that call with whichever composer invoke receives. The
 * changed value handed to invoke is not used. changedFlags goes through kotlin.jvm.internal.k_2.E
 * after its lowest bit is set, while changedFlags2 is passed unchanged.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChipsUiModel

class WinterSportFragmentContentLambda(
    val title: String,
    val selectedPlace: SelectedPlace,
    val onRetry: () -> Unit,
    val snowChipsUiModel: WinterSportSnowChipsUiModel,
    val pisteInfoUiModel: WinterSportPisteInfoUiModel,
    val snowForecast: SnowForecastContent?,
    val headerSelector: SnowGraphHeaderSelector,
    val tileMap: Map<String, Any?>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        WinterSportHeader(
            title,
            selectedPlace,
            onRetry,
            snowChipsUiModel,
            pisteInfoUiModel,
            snowForecast,
            headerSelector,
            tileMap,
            modifier,
            composer,
            kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
            changedFlags2,
        )
    }
}
