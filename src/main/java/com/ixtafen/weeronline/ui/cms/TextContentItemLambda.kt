/*
 * Captures a TextCmsContentItem call so it can be re-run with a new Composer; the stored changed
 * value, not invoke's Int, drives the bits passed on.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextContentItemLambda(
    val textContent: CmsContentUiModel.TextContent,
    val modifier: Modifier,
    val changed: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // For a changed of 6 this gives 7.
        val capturedBits = changed or 1

        TextCmsContentItem(
            textContent,
            modifier,
            p1,
            kotlin.jvm.internal.k_2.E(capturedBits),
            defaultBits,
        )
    }
}
