/*
 * Replays a YouTubePlayerViewWrapper call with its modifier and two callbacks, cast at call time
 * to a CmsContentViewEvent handler and an Int? handler; invoke's Int is ignored in favour of the
 * stored changed bits.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class YouTubePlayerViewWrapperLambda(
    val changed: Int,
    val defaultBits: Int,
    val modifier: Modifier,
    val callback: Function1<*, *>,
    val secondCallback: Function1<*, *>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        YouTubePlayerViewWrapper(
            modifier,
            callback as Function1<CmsContentViewEvent, Unit>?,
            secondCallback as Function1<Int?, Unit>?,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaultBits
        )
    }
}
