/*
 * Holds the three strings for one SkiAreaStatus call and replays it with the given composer; the
 * incoming changed value is unused, and the modifier is always the plain Modifier companion rather
 * than a captured one.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SkiAreaStatusLambda(
    val skiAreaName: String,
    val status: String,
    val statusText: String,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SkiAreaStatus(
            skiAreaName,
            status,
            statusText,
            Modifier,
            composer,
            kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
        )
    }
}
