/*
 * The private constructor stores a case number and two untyped slots. Each public constructor
 * fixes the case and the types in those slots, so the casts in invoke hold whenever one of them
 * was used.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.map.MapTile
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.screens.sun.dayAndDateLabels
import kotlin.jvm.internal.k_2

/**
 * Case 0 restarts [dayAndDateLabels], case 1 restarts [MapTile].
 */
class SunRowOrMapTileLambda private constructor(
    val caseIndex: Int,
    val first: Any?,
    val modifier: Modifier,
    val second: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Builds case 1, with the map state in first and the content in second.
     */
    constructor(
        mapViewState: MapViewState,
        modifier: Modifier,
        content: t0.f_2,
        changedFlags: Int,
    ) : this(1, mapViewState, modifier, content)

    /**
     * Builds case 0, with dayLabel in first and dateLabel in second. invoke reads them back in
     * that order.
     */
    constructor(
        dayLabel: String,
        dateLabel: String,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(0, dayLabel, modifier, dateLabel)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> {
                dayAndDateLabels(first as String, second as String, modifier, composer, k_2.E(1))
            }
            else -> {
                // Every caseIndex but 0 lands here. The public constructors only ever store 0 or
                // 1.
                MapTile(first as MapViewState, modifier, second as t0.f_2, composer, k_2.E(385))
            }
        }
    }
}
