/*
 * Replays a TextContentHeading call for a text content item; unlike the other text replayers it
 * has no default bits, and invoke uses the stored changed value with its lowest bit set.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextContentItemPlainLambda(
    val textContent: CmsContentUiModel.TextContent,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TextContentHeading(
            textContent,
            modifier,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
        )
    }
}
