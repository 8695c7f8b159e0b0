/*
 * Shows a swipeable carousel of tip articles inside a Tile: a title header, a horizontal pager of
 * image cards, and a footer with page dots and previous/next buttons. TipsContent creates one
 * PagerState whose page count is the number of articles. The pager, the dots and the buttons all
 * read that state, the last two through a TipsPagerPosition derived from it. Button taps start
 * animated scrolls on a coroutine scope that belongs to the footer. A card tap passes its
 * TipUiModel up through onTipClick, and cards load their images through the given Coil
 * ImageLoader, which defaults to the context's shared loader.
 */
package com.ixtafen.weeronline.ui.screens.tips.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel
import com.ixtafen.weeronline.ui.screens.tips.model.TipsPagerPosition
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.support.Tile
import com.ixtafen.weeronline.ui.support.TileMenuItem
import com.ixtafen.weeronline.ui.support.image.resizeOnCdn
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.coroutines.launch

/**
 * Horizontal inset shared by the header and footer; it is internal, so other files in the module
 * can match it, while the pager cards themselves get no inset here.
 */
internal val screenPadding = 16.dp
private val itemSpacing = 12.dp
private val tileShape = RoundedCornerShape(20.dp)

@Composable
fun TipsTile(
    title: String,
    tips: TipsUiModel,
    showMenu: Boolean,
    modifier: Modifier = Modifier,
    onTipClick: (TipUiModel) -> Unit = {},
    menuItems: () -> List<TileMenuItem> = { emptyList() },
    imageLoader: ImageLoader = LocalContext.current.imageLoader
) {
    // The themed background is added to the caller's modifier, so any modifiers the caller passed
    // are applied before it.
    Tile(
        null,
        showMenu,
        modifier.background(
            color = WolTheme.colors.tipsColors.background,
            shape = RectangleShape
        ),
        menuItemsProvider = menuItems,
    ) {
        TipsContent(
            title = title,
            model = tips,
            onTipClick = onTipClick,
            imageLoader = imageLoader
        )
    }
}

@Composable
private fun TipsContent(
    title: String,
    model: TipsUiModel,
    onTipClick: (TipUiModel) -> Unit,
    imageLoader: ImageLoader
) {
    // The page count is given as a lambda, so the pager reads the article count again when asked;
    // an empty list gives a pager with zero pages.
    val pagerState = rememberPagerState(pageCount = { model.articles.size })
    // The position is recomputed only when currentPage or pageCount changes, not on every scroll
    // offset. Keying remember on pagerState rebuilds the derived state if a new pager state is
    // ever supplied.
    val position by remember(pagerState) {
        derivedStateOf {
            TipsPagerPosition.of(
                currentPage = pagerState.currentPage,
                pageCount = pagerState.pageCount
            )
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        TipsHeader(title)
        Spacer(Modifier.height(16.dp))

        TipsPager(
            model = model,
            pagerState = pagerState,
            onTipClick = onTipClick,
            imageLoader = imageLoader
        )

        Spacer(Modifier.height(16.dp))

        TipsFooter(
            position = position,
            pagerState = pagerState
        )
    }
}

@Composable
private fun TipsHeader(title: String) {
    // The hint is only spoken, never shown: the header's accessibility label joins it to the
    // title, while the visible text is the title alone.
    val carouselHint = stringResource(R.string.wintersport_tips_carousel_hint)
    Text(
        text = title,
        style = WolTheme.typography.headlineMedium,
        color = WolTheme.colors.tipsColors.headline,
        modifier = Modifier
            .padding(horizontal = screenPadding)
            .semantics { contentDescription = "$title, $carouselHint" }
    )
}

@Composable
private fun TipsPager(
    model: TipsUiModel,
    pagerState: PagerState,
    onTipClick: (TipUiModel) -> Unit,
    imageLoader: ImageLoader
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // index always runs from zero to one less than pageCount, which is articles.size, so the
        // lookup stays within the list.
        HorizontalPager(state = pagerState) { index ->
            val tip = model.articles[index]
            // The article title doubles as the card's accessibility label, because the card image
            // has no description of its own.
            TipItem(
                tip = tip,
                description = tip.title,
                onClick = { onTipClick(tip) },
                imageLoader = imageLoader
            )
        }
    }
}

@Composable
private fun TipsFooter(
    position: TipsPagerPosition,
    pagerState: PagerState
) {
    // Scrolls started here are cancelled when the footer leaves composition, which stops any
    // animation still running.
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the dots all the width the buttons leave, which pushes the buttons to
        // the end of the row.
        PagerIndicators(position, Modifier.weight(1f))

        // Both buttons are removed from the accessibility tree, so screen-reader users move
        // through the carousel by other means than these buttons.
        Row(
            modifier = Modifier.clearAndSetSemantics { },
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The target page is taken from the position at the moment of the tap. For example,
            // with selectedIndex 2 it animates to page 1. When canGoPrevious is false the button
            // ignores taps, so it never asks for page -1.
            NavigationButton(
                isEnabled = position.canGoPrevious,
                isLeft = true,
                onClick = {
                    val page = position.selectedIndex - 1
                    scope.launch { pagerState.animateScrollToPage(page) }
                }
            )

            // Like the previous button but one page forward; canGoNext keeps it from asking for a
            // page at or past pageCount.
            NavigationButton(
                isEnabled = position.canGoNext,
                isLeft = false,
                onClick = {
                    val page = position.selectedIndex + 1
                    scope.launch { pagerState.animateScrollToPage(page) }
                }
            )
        }
    }
}

@Composable
private fun NavigationButton(
    isEnabled: Boolean,
    isLeft: Boolean,
    onClick: () -> Unit
) {
    val colors = WolTheme.colors.tipsColors

    // Alpha comes first, so a disabled button fades as a whole, background and icon together, to a
    // quarter of full opacity. The clip comes before the background and the clickable, so the
    // rectangle fill and the ripple take the rounded corners.
    Box(
        modifier = Modifier
            .size(40.dp)
            .alpha(if (isEnabled) 1f else 0.25f)
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = colors.navigationButton,
                shape = RectangleShape
            )
            .clickable(enabled = isEnabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The chevron points forward; the "previous" button shows it mirrored.
        val mirror: GraphicsLayerScope.() -> Unit = remember {
            { scaleX = if (isLeft) -1f else 1f }
        }
        Icon(
            painter = painterResource(R.drawable.ic_cta_chevron),
            contentDescription = null,
            modifier = Modifier.graphicsLayer(mirror),
            tint = colors.navigationIcon
        )
    }
}

@Composable
private fun PagerIndicators(position: TipsPagerPosition, modifier: Modifier) {
    // The dots are decorative and are hidden from accessibility services; the header hint is the
    // only spoken description of the carousel.
    Row(
        modifier = modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot is drawn for each entry, and true marks the selected page.
        position.indicators.forEach { isSelected ->
            PagerIndicator(isSelected)
        }
    }
}

@Composable
private fun PagerIndicator(isSelected: Boolean) {
    val colors = WolTheme.colors.tipsColors

    // The selected dot stretches from 8dp to 24dp wide and animates the change. Its height stays
    // 8dp and its corner radius is 8dp, so it keeps rounded ends at both widths. The labels only
    // name the animations for tooling.
    val width by animateDpAsState(
        targetValue = if (isSelected) 24.dp else 8.dp,
        label = "dotWidth"
    )

    val color by animateColorAsState(
        targetValue = if (isSelected) colors.indicatorSelected else colors.indicatorUnselected,
        label = "dotColor"
    )

    Box(
        modifier = Modifier
            .size(width = width, height = 8.dp)
            .background(color, RoundedCornerShape(8.dp))
    )
}

@Composable
private fun TipItem(
    tip: TipUiModel,
    description: String,
    onClick: () -> Unit,
    imageLoader: ImageLoader
) {
    val colors = WolTheme.colors.tipsColors
    val typography = WolTheme.typography

    // aspectRatio 0.6 makes the height equal to the width divided by 0.6; for example, a card
    // 300dp wide is 500dp tall. The clip comes first, so the placeholder, the image and the ripple
    // all follow the rounded tile shape. The placeholder colour shows while the image loads and
    // whenever imageUrl is null.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.6f)
            .clip(tileShape)
            .background(colors.imagePlaceholder, RectangleShape)
            .clickable(onClick = onClick)
            .semantics { contentDescription = description }
    ) {
        // With no URL no image request is made, and the card shows only the placeholder, the scrim
        // and the text. Crop fills the whole card, trimming whatever overflows the image's aspect
        // ratio.
        tip.imageUrl?.let { imageUrl ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .resizeOnCdn()
                    .build(),
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The gradient scrim covers the bottom half of the card, behind the title and the
        // read-more row.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colors.imageScrimTop,
                            colors.imageScrimBottom
                        )
                    )
                )
        )

        // The text is pinned to the bottom-left over the scrim and is drawn after the image, so it
        // sits on top of it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = tip.title,
                style = typography.headlineLarge,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = colors.articleTitle
            )

            ReadMore()
        }
    }
}

@Composable
private fun ReadMore() {
    val color = WolTheme.colors.tipsColors.readMore
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.read_more_label),
            style = WolTheme.typography.bodySmall,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = color
        )
        Spacer(Modifier.width(6.dp))
        // The same chevron drawable as the navigation buttons, here never mirrored, so it always
        // points forward.
        Icon(
            painter = painterResource(R.drawable.ic_cta_chevron),
            contentDescription = null,
            tint = color
        )
    }
}
