/*
 * Renders the news detail screen from a NewsDetailState, stacking a full-width header image, a
 * title, date and tag block, and the CMS body items in one column. Every field may be null or
 * empty, and each part that gets nothing emits nothing. The two click callbacks are never used
 * here; they are handed unchanged to each body item.
 */
package com.ixtafen.weeronline.ui.screens.news.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.cms.CmsContentItem
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.ImageCmsContentItem
import com.ixtafen.weeronline.ui.screens.news.NewsTag
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun NewsDetailScreen(
    state: NewsDetailState,
    modifier: Modifier = Modifier,
    onItemClick: ((String) -> Unit)? = null,
    onImageClick: ((String?) -> Unit)? = null
) {
    // Only the header image sits outside the 16dp horizontal padding, so it spans the full width.
    // The 24dp bottom padding is added after whatever the caller's modifier already holds. The
    // safe cast means a header that is not image content shows no image.
    Column(
        modifier = modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header image
        HeaderImage(
            header = state.articleHeader as? CmsContentUiModel.ImageContent
        )
        
        // Article header (title, date, tag)
        Header(
            state = state,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
        
        // Article body
        ArticleBody(
            list = state.articleBody,
            modifier = Modifier
                .padding(horizontal = 16.dp),
            onItemClick = onItemClick,
            onImageClick = onImageClick
        )
    }
}

/**
 * Renders each CMS content item of the article body in a column.
 */
@Composable
private fun ArticleBody(
    list: ImmutableList<CmsContentUiModel>,
    modifier: Modifier = Modifier,
    onItemClick: ((String) -> Unit)? = null,
    onImageClick: ((String?) -> Unit)? = null
) {
    Column(
        modifier = modifier
    ) {
        for (item in list) {
            // Each body item gets the same two callbacks, including when they are null.
            CmsContentItem(
                item = item,
                onItemClick = onItemClick,
                onImageClick = onImageClick
            )
        }
    }
}

/**
 * Title and date come from state.article, so with a null article neither takes up any space. The
 * tag is still called with a null text.
 */
@Composable
private fun Header(
    state: NewsDetailState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            text = state.article?.title,
            modifier = Modifier
                .padding(top = 24.dp)
        )
        Date(
            date = state.article?.date,
            modifier = Modifier
                .padding(top = 8.dp)
        )
        NewsTag(
            text = state.article?.displayedTag,
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
}

/**
 * Shows the header image, if there is one.
 */
@Composable
fun HeaderImage(
    header: CmsContentUiModel.ImageContent?,
    modifier: Modifier = Modifier
) {
    header?.let {
        // RectangleShape gives the header image square corners.
        ImageCmsContentItem(
            it,
            modifier,
            RectangleShape
        )
    }
}

@Composable
private fun Title(
    text: String?,
    modifier: Modifier = Modifier
) {
    // With no title, none of its 24dp top padding is laid out, so the date's 8dp gap is measured
    // from the header image instead.
    text?.let {
        Text(
                text = text,
                modifier = modifier,
                color = WolTheme.colors.textColors.primary,
                style = WolTheme.typography.headlineLarge
        )
    }
}

@Composable
private fun Date(
    date: String?,
    modifier: Modifier = Modifier
) {
    date?.let {
        // The date string is not parsed; it is inserted as-is as the format argument of the string
        // resource.
        androidx.compose.material3.Text(
            text = stringResource(
                R.string.weather_news_date_fmt,
                date
            ),
            modifier = modifier,
            color = WolTheme.colors.textColors.sub,
            style = WolTheme.typography.bodySmall
        )
    }
}
