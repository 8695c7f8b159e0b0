/*
 * Shows a CMS image at full width, at least 64 dp high, with rounded corners, and passes its link
 * to onLinkClick when tapped. The composable draws nothing when the image URL is null.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

@Composable
fun ImageWithLinkCmsContentItem(
    image: CmsContentUiModel.ImageWithLink,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val imageUrl = image.imageUrl ?: return

    // The image stays clickable, with a ripple, even when linkUrl or onLinkClick is null; a tap
    // then does nothing. The interaction source is remembered so it survives recomposition.
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { image.linkUrl?.let { onLinkClick?.invoke(it) } },
            ),
    )
}
