package com.ixtafen.weeronline.screen.details.news

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.ixtafen.weeronline.ui.ads.AdHelper
import com.ixtafen.weeronline.support.youtube.WolYouTubeFullScreenHandler
import com.ixtafen.weeronline.ui.ads.LocalAdHelper
import com.ixtafen.weeronline.ui.cms.LocalYouTubeFullScreenHandler
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailScreen
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/**
 * The article part of the news detail screen: header image, title, date, tag and the CMS blocks.
 * Links tapped in the text go to [onUriClick]; the ad blocks are built with [adParameters]; YouTube
 * blocks go full screen in WolYoutubeActivity.
 */
@Composable
fun NewsDetailView(
    news: NewsDetailState,
    onUriClick: UriHandler,
    adParameters: AdHelper,
    onNewsItemClick: (String) -> Unit,
    onImageClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    WeerOnlineTheme {
        CompositionLocalProvider(LocalUriHandler provides onUriClick, LocalAdHelper provides adParameters, LocalYouTubeFullScreenHandler provides WolYouTubeFullScreenHandler()) {
            NewsDetailScreen(
                state = news,
                modifier = modifier,
                onItemClick = onNewsItemClick,
                onImageClick = onImageClick,
            )
        }
    }
}
