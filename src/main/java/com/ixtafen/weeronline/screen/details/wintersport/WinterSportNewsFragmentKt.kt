/*
 * Renders the winter sport news screen as one lazy list built from a WinterSportNewsScreenState.
 * WinterSportNewsScreen passes its list scope to buildScreenContent, which adds a route section
 * with the first ad slot only when route information is present. It then adds a news section with
 * the second ad slot only when the news list is non-empty. Each block is a single lazy item, so
 * its rows are composed together rather than one by one. News row clicks go back out through
 * onNewsItemClicked, and test tags mark the route and news blocks.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.screen.details.news.NewsListItem
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.cms.CmsContentItem
import com.ixtafen.weeronline.ui.cms.mapToCmsContentUiModel
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun WinterSportNewsScreen(
    state: WinterSportNewsScreenState,
    onNewsItemClicked: (item: NewsListItem.NewsArticleListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The LazyListScope receiver is passed on explicitly, so buildScreenContent can add items
    // without being an extension function.
    LazyColumn(modifier = modifier) {
        buildScreenContent(state, onNewsItemClicked, this)
    }
}

private fun buildScreenContent(
    state: WinterSportNewsScreenState,
    onNewsItemClicked: (item: NewsListItem.NewsArticleListItem) -> Unit,
    lazyListScope: LazyListScope
) {
    // Null route information drops the route block, both its dividers and the first ad. A non-null
    // but empty list still shows the header and dividers.
    state.routeInformation?.let {
        lazyListScope.item {
            // Converted inside the item lambda, so the conversion runs whenever this item
            // recomposes. routeBlock requires the ImmutableList type.
            val routeInformation = it.toImmutableList()
            routeBlock(
                routeInformation,
                state.countryName,
                modifier = Modifier.semantics { testTag = ROUTE_SEMANTICS_KEY }
            )
        }
        lazyListScope.item { Divider() }
        // The ad is added only when the map has an entry for this slot. Without one, the dividers
        // at the lines above and below appear back to back.
        state.adViews[AdViewType.DETAIL_WINTER_SPORT_NEWS_ONE]?.let { adViewState ->
            lazyListScope.item {
                AdContainer(
                    state = adViewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.wintersport_ad_bg))
                        .padding(vertical = dimensionResource(id = R.dimen.grid_8_x_3)),
                )
            }
        }
        lazyListScope.item { Divider() }
    }
    // An empty news list also hides the second ad, even when the map holds state for that slot.
    if (state.winterSportNews.isNotEmpty()) {
        lazyListScope.item {
            newsListBlock(
                list = state.winterSportNews,
                onNewsItemSelected = onNewsItemClicked,
                modifier = Modifier.semantics { testTag = NEWS_SEMANTICS_KEY },
            )
        }
        lazyListScope.item { Divider() }
        // Unlike the route section, no divider follows this ad, so it is the last item in the
        // list.
        state.adViews[AdViewType.DETAIL_WINTER_SPORT_NEWS_TWO]?.let { adViewState ->
            lazyListScope.item {
                AdContainer(
                    state = adViewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.wintersport_ad_bg))
                        .padding(vertical = dimensionResource(id = R.dimen.grid_8_x_3)),
                )
            }
        }
    }
}

@Composable
private fun routeBlock(
    list: ImmutableList<CmsContent>,
    countryName: String,
    modifier: Modifier = Modifier
) {
    // Keyed on list, so the mapping is recomputed only when a list that is not equal to the
    // previous one arrives. mapNotNull drops content with no UI model: three entries with one
    // unmappable give two rows.
    val cmsContentItems by remember(list) {
        derivedStateOf {
            list.mapNotNull(CmsContent::mapToCmsContentUiModel)
        }
    }
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.grid_8_x_2)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The header text is the format string filled with countryName.
        Text(
            text = stringResource(id = R.string.wintersport_route_info_header_fmt, countryName),
            color = colorResource(id = R.color.primary_text_color),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_8_x_2)))
        // Plain forEach inside a Column, so every route row is composed at once within the single
        // lazy item.
        cmsContentItems.forEach {
            CmsContentItem(it)
        }
    }
}

@Composable
private fun newsListBlock(
    list: List<NewsListItem.NewsArticleListItem>,
    onNewsItemSelected: (item: NewsListItem.NewsArticleListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.wintersport_news_header),
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.grid_8_x_2)),
            color = colorResource(id = R.color.primary_text_color),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_8_x_1)))
        // Each row's remember is tied to its position in this loop, giving every row its own
        // interaction source. Padding comes after clickable, so the ripple and touch area cover
        // the padded space.
        list.forEach { newsItem ->
            NewsListItem(
                item = newsItem,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { onNewsItemSelected.invoke(newsItem) })
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.grid_8_x_2),
                        vertical = dimensionResource(id = R.dimen.grid_8_x_1)
                    ),
            )
        }
    }
}

/**
 * These tags are set through semantics so that tests can locate the route and news blocks.
 */
private const val ROUTE_SEMANTICS_KEY = "routeBlock"
private const val NEWS_SEMANTICS_KEY = "newsBlock"
