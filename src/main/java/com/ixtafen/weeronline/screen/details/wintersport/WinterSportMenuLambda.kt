/*
 * Supplies two kinds of list content by caseIndex. Case 0 is the WinterSportHero header, whose
 * scroll-to-top and tab-selection callbacks are remembered in the composer. Any other case is
 * TileMenuContent, with two callbacks taken straight from the fields. The fields are untyped, so
 * caseIndex 0 needs a LazyListState and a MutableIntState, while other cases need two Function0
 * values. The first invoke argument is never read.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.ixtafen.weeronline.ui.support.TileMenuContent
import intstate.IntStateLambda
import listitems.ListStateLambda

class WinterSportMenuLambda(
    val caseIndex: Int,
    val listStateOrCallback: Any?,
    val selectedIndexOrCallback: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val composer = p2 as Composer
        val changed = p3 as Int
        when (caseIndex) {
            0 -> {
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    val listState = listStateOrCallback as LazyListState
                    val listStateChanged = composer.changed(listState)
                    // Rebuilt when composer.changed reports a different listState or the slot is
                    // still empty, so the callback always targets the current list state.
                    var scrollToTop = composer.rememberedValue()
                    if (listStateChanged || scrollToTop == Composer.Empty) {
                        scrollToTop = ListStateLambda(4, listState)
                        composer.updateRememberedValue(scrollToTop)
                    }
                    // Created only while the slot is empty, so the first MutableIntState seen here
                    // stays in use. The two rememberedValue reads are taken in sequence, so
                    // inserting another remember between them shifts which slot each one reads.
                    var onTabSelected = composer.rememberedValue()
                    if (onTabSelected == Composer.Empty) {
                        onTabSelected = IntStateLambda(2, selectedIndexOrCallback as MutableIntState)
                        composer.updateRememberedValue(onTabSelected)
                    }
                    WinterSportHero(
                        scrollToTop as Function0<Unit>,
                        onTabSelected as Function1<Int, Unit>,
                        null,
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.u(changed and 1, (changed and 0x11) != 16)) {
                    TileMenuContent(
                        listStateOrCallback as Function0<Unit>,
                        selectedIndexOrCallback as Function0<Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
