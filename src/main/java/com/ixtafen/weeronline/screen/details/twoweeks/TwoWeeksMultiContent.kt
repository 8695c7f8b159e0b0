/*
 * Gives three composables one Function2<Composer, Int> shape by storing an integer kind plus two
 * untyped values, item and content, which invoke casts back in each branch. The first constructor
 * takes kind from its caller and stores the Modifier as content. The second always sets kind 1 and
 * stores a callback as content. The kind 0 branch and the fallthrough branch do not read the
 * incoming integer; they call their target with updateChangedFlags(1).
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import com.ixtafen.weeronline.ui.screens.search.SearchScreenResultItem
import com.ixtafen.weeronline.ui.screens.tips.model.TipsPagerPosition
import com.ixtafen.weeronline.ui.screens.tips.ui.TipItem

class TwoWeeksMultiContent : Function2<Composer, Int, Unit> {
    val kind: Int
    val item: Any
    val content: Any

    /**
     * With this constructor, content is a Modifier, which only the kind 0 branch and the
     * fallthrough branch cast it to.
     */
    constructor(changed: Int, kind: Int, modifier: Modifier, item: Any) {
        this.kind = kind
        this.item = item
        content = modifier
    }

    constructor(item: SearchResultItemState, content: Function1<*, *>) {
        kind = 1
        this.item = item
        this.content = content
    }

    override fun invoke(composer: Composer, integer: Int) {
        val kind = kind
        // kind 0 recomposes the forecast cell, kind 1 draws a search result, other kinds recompose a tip tile
        when (kind) {
            0 -> {
                val changed = updateChangedFlags(1)
                // content must be Modifier.Companion itself, so a chained Modifier stored with
                // kind 0 fails the cast.
                TwoWeeksForecastCell(
                    item as Forecast,
                    content as Modifier.Companion,
                    composer,
                    changed,
                )
            }

            1 -> {
                // This branch tests the mask with 3 and 2 rather than 0x11 and 16: for integer =
                // 2, integer and 3 is 2, so the second argument is false; for integer = 3 it is
                // true.
                if (composer.u(integer and 1, (integer and 3) != 2)) {
                    SearchScreenResultItem(
                        item as SearchResultItemState,
                        content as (Any?) -> Unit,
                        null,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val changed = updateChangedFlags(1)
                TipItem(
                    item as TipsPagerPosition,
                    content as Modifier,
                    composer,
                    changed,
                )
            }
        }
    }
}
