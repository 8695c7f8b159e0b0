/*
 * When invoked, renders ImageCmsContentItem with the image content, modifier, shape and image
 * loader captured at construction.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import coil.ImageLoader

class ImageCmsContentItemComposable(private val content: CmsContentUiModel.ImageContent, private val modifier: Modifier, private val shape: Shape, private val imageLoader: ImageLoader) {
    @Composable
    operator fun invoke() {
        ImageCmsContentItem(content, modifier, shape, imageLoader)
    }
}
