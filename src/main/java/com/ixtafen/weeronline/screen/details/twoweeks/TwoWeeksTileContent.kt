/*
 * Captures every argument of one of two tile composables so the call can be made later as a
 * Function2<Composer, Int>. Each constructor fixes kind and fills the same untyped fields in its
 * own arrangement. For kind 0, item holds the forecast list and instance the Forecast callback.
 * For kind 1, item holds the collapse callback and instance the toggle callback. invoke reads
 * kind, casts the fields back and forwards them in the order its target composable expects.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTile
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTileUiModel

class TwoWeeksTileContent : Function2<Composer, Int, Unit> {
    val instance: Any
    val kind: Int
    val item: Any
    val data: Any
    val expanded: Boolean
    val modifier: Modifier
    /**
     * Filled from the constructors' isTouchable and dayPartCount parameters; changed feeds the
     * first mask argument and changedExtra is forwarded unchanged as the last one.
     */
    val changed: Int
    val changedExtra: Int

    constructor(
        homescreenData: Forecast,
        forecasts: List<Forecast>,
        onClick: Function1<Forecast, Unit>,
        modifier: Modifier,
        isExpanded: Boolean,
        isTouchable: Int,
        dayPartCount: Int,
    ) {
        kind = 0
        data = homescreenData
        item = forecasts
        instance = onClick
        this.modifier = modifier
        expanded = isExpanded
        changed = isTouchable
        changedExtra = dayPartCount
    }

    constructor(
        homescreenData: WinterSportTileUiModel,
        isExpanded: Boolean,
        modifier: Modifier,
        onCollapseClick: Function0<Unit>,
        onToggleExpanded: Function0<Unit>,
        isTouchable: Int,
        dayPartCount: Int,
    ) {
        kind = 1
        data = homescreenData
        expanded = isExpanded
        this.modifier = modifier
        item = onCollapseClick
        instance = onToggleExpanded
        changed = isTouchable
        changedExtra = dayPartCount
    }

    override fun invoke(composer: Composer, integer: Int) {
        // kind 0 recomposes the two weeks tile, any other kind the winter sport tile
        when (kind) {
            0 -> {
                val instance = instance as Function1<Forecast, Unit>
                // or 1 sets the lowest bit before updateChangedFlags: for example, a stored value
                // of 6 becomes 7, and 7 stays 7.
                val changed = updateChangedFlags(this.changed or 1)
                TwoWeeksTile(
                    data as Forecast,
                    item as List<Forecast>,
                    instance,
                    modifier,
                    expanded,
                    composer,
                    changed,
                    changedExtra,
                )
            }

            else -> {
                val instance = instance as Function0<Unit>
                val changed = updateChangedFlags(this.changed or 1)
                // item, the onCollapseClick callback, is passed before instance, the
                // onToggleExpanded callback, matching WinterSportTile's parameter order.
                WinterSportTile(
                    data as WinterSportTileUiModel,
                    expanded,
                    modifier,
                    item as Function0<Unit>,
                    instance,
                    composer,
                    changed,
                    changedExtra,
                )
            }
        }
    }
}
