/*
 * Replays a TextCmsContentItem call for one text content item with its stored modifier and default
 * bits; invoke ignores its Int and passes the stored changed value, with the lowest bit set,
 * through k_2.E.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextContentItemAltLambda(
    val textContent: CmsContentUiModel.TextContent,
    val modifier: Modifier,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TextCmsContentItem(
            textContent,
            modifier,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaultBits
        )
    }
}
