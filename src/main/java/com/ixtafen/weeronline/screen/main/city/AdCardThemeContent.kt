package com.ixtafen.weeronline.screen.main.city

import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme

/** Wraps AdCardContainerContent in the app theme and passes the same cardItem on unchanged. */
@Composable
fun AdCardThemeContent(cardItem: CardItem.AdCardItem) {
    WeerOnlineTheme { AdCardContainerContent(cardItem) }
}
