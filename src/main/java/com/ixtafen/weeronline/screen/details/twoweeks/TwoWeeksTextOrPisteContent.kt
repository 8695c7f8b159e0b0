/*
 * Shares one Function2<Composer, Int> class between a text row and a winter sport piste info
 * block, holding two untyped values whose types depend on kind. Both branches pass the stored
 * modifier through. Both take their changed mask from updateChangedFlags(1), so the incoming
 * integer is not read.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfo
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressItem

class TwoWeeksTextOrPisteContent(
    val instance: Any,
    val item: Any,
    val modifier: Modifier,
    changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // kind 0 recomposes a text row, any other kind the piste info
        when (kind) {
            0 -> {
                val modifier = modifier
                val changed = updateChangedFlags(1)
                // For kind 0, instance and item must both be Strings; for any other kind, instance
                // must be a WinterSportProgressItem and item a no-argument callback.
                TwoWeeksTextRow(
                    instance as String,
                    item as String,
                    modifier,
                    composer,
                    changed,
                )
            }

            else -> {
                val modifier = modifier
                val changed = updateChangedFlags(1)
                WinterSportPisteInfo(
                    instance as WinterSportProgressItem,
                    item as Function0<Unit>,
                    modifier,
                    composer,
                    changed,
                )
            }
        }
    }
}
