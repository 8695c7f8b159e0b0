/*
 * Replays a TextCmsContentItem call for resource-backed text content, passing the stored modifier
 * and default bits; the stored changed value with its lowest bit set, not invoke's Int, is handed
 * to k_2.E.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextResContentItemLambda(
    val textResContent: CmsContentUiModel.TextResContent,
    val modifier: Modifier,
    val changed: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val capturedBits = changed or 1

        TextCmsContentItem(
            textResContent,
            modifier,
            p1,
            kotlin.jvm.internal.k_2.E(capturedBits),
            defaultBits,
        )
    }
}
