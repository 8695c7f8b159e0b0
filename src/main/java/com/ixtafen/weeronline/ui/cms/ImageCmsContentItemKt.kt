/*
 * Renders a CMS image as a clipped column: the image is loaded asynchronously through Coil, and an
 * optional caption sits beneath it. The composable removes itself when the URL is null or the load
 * fails. On failure, the request's error listener clears a remembered flag, which triggers
 * recomposition and an early return. Images that isTipOrCampaign classes as tips or campaigns are
 * scaled with Fit and never get a caption.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest

import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun ImageCmsContentItem(
    imageContent: CmsContentUiModel.ImageContent,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(4.dp),
    loader: ImageLoader = LocalContext.current.imageLoader,
) {
    // A null URL renders nothing at all.
    val imageUrl = imageContent.url ?: return
    // Set false only by the load error listener. Because remember has no key, the flag stays false
    // for this call site even if imageContent changes later.
    var showContent by remember { mutableStateOf(true) }
    if (!showContent) return

    val context = LocalContext.current
    // True only for images that are neither SVG nor tip/campaign; these are scaled with FillWidth.
    // The content-type match ignores case, so IMAGE/SVG+XML also selects Fit.
    val linkResponsibility = !imageContent.contentType.equals(
        "image/svg+xml",
        ignoreCase = true,
    ) && !imageContent.isTipOrCampaign()
    val isTipOrCampaign = imageContent.isTipOrCampaign()

    Column(
        modifier = modifier.clip(shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // propagateMinConstraints passes the incoming minimum size on to the image.
        BoxWithConstraints(propagateMinConstraints = true) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .listener(onError = { _, _ -> showContent = false })
                    .build(),
                contentDescription = imageContent.title,
                imageLoader = loader,
                modifier = Modifier.fillMaxWidth(),
                contentScale = if (linkResponsibility) ContentScale.FillWidth else ContentScale.Fit,
            )
        }

        // A caption appears only for non-tip images with a non-null description. It is clamped to
        // three lines and ends with an ellipsis.
        if (!isTipOrCampaign) {
            imageContent.description?.let { description ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(WolTheme.colors.bgColors.caption, RectangleShape)
                        .padding(16.dp),
                    text = description,
                    color = WolTheme.colors.textColors.sub,
                    style = WolTheme.typography.labelMedium,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * True for tip and campaign images, which are shown without a caption.
 */
private fun CmsContentUiModel.ImageContent.isTipOrCampaign(): Boolean {
    // Both checks are case-insensitive substring matches, and a null field never matches. A title
    // such as "Tips" or "Multiple" therefore matches, because each contains "tip".
    return description?.contains("campaign_tip", ignoreCase = true) == true ||
        title?.contains("tip", ignoreCase = true) == true
}
