/*
 * Compose row for one news article: an optional thumbnail on the left and a text column on the
 * right. The text column holds the title, an optional date and the tag, and every value comes
 * straight from the item passed in.
 */
package com.ixtafen.weeronline.screen.details.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.news.NewsTag
import com.ixtafen.weeronline.ui.theme.WolTheme

/** One article row of a news list: thumbnail, then title, date and tag. */
@Composable
fun NewsListItem(
    item: NewsListItem.NewsArticleListItem,
    modifier: Modifier = Modifier,
) {
    // The 12dp gap applies only between children, so with no thumbnail the text column starts at
    // the row's edge.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null thumbnail skips the image entirely and leaves no placeholder space. At 112dp wide
        // with a 16:10 ratio the image is 70dp tall, cropped to fill it.
        item.thumbnailMedium?.let { thumbnail ->
            AsyncImage(
                model = thumbnail,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.width(112.dp).aspectRatio(16f / 10f).clip(RoundedCornerShape(4.dp)),
            )
        }
        // 4dp between title, date and tag. When one of them is missing the gap goes with it.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null title renders as empty text but still takes its slot. Titles longer than
            // three lines end in an ellipsis.
            Text(
                item.title.orEmpty(),
                color = WolTheme.colors.textColors.primary,
                style = WolTheme.typography.headlineSmall,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            // Without a date the tag moves straight under the title.
            item.date?.let { Text(it, color = WolTheme.colors.textColors.sub, style = WolTheme.typography.bodySmall) }
            NewsTag(item.tag)
        }
    }
}
