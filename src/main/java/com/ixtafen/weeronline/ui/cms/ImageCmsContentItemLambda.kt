/*
 * Stores the arguments of one ImageCmsContentItem call and replays them when invoked with a
 * Composer, so the same item can be recomposed later.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import coil.ImageLoader

class ImageCmsContentItemLambda(
    val imageContent: CmsContentUiModel.ImageContent,
    val modifier: Modifier,
    val shape: Shape,
    val imageLoader: ImageLoader,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored; the stored changed value, with its lowest bit set, goes through
     * k_2.E instead.
     */
    override fun invoke(p1: Composer, capturedBits: Int) {
        ImageCmsContentItem(
            imageContent,
            modifier,
            shape,
            imageLoader,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaultBits
        )
    }
}
