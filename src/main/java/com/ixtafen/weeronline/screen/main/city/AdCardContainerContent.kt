package com.ixtafen.weeronline.screen.main.city

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.ads.AdContainer

/**
 * An inline ad of the tile list, keyed by its ad unit so a new unit gets a new container.
 */
@Composable
fun AdCardContainerContent(cardItem: CardItem.AdCardItem) {
    key(cardItem.adState.adViewType.adUnit) {
        AdContainer(cardItem.adState, Modifier.padding(top = 16.dp, bottom = 8.dp))
    }
}
