/*
 * Holds the arguments for one SkiAreaStatusBar call and replays that call with whichever composer
 * invoke receives, ignoring the changed argument it is given.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SkiAreaStatusBarLambda(
    val isVisible: Boolean,
    val modifier: Modifier.Companion,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SkiAreaStatusBar(
            isVisible,
            modifier,
            composer,
            kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
        )
    }
}
