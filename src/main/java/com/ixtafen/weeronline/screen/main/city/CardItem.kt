/*
 * Models a city screen list entry as either a typed, possibly optional card or an ad card carrying
 * its position and ad state.
 */
package com.ixtafen.weeronline.screen.main.city

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.ui.ads.AdState

sealed class CardItem {
    data class DefaultCardItem(
        val cardType: CardType,
        val isOptional: Boolean,
    ) : CardItem()

    data class AdCardItem(
        val position: Int,
        val adState: AdState,
    ) : CardItem()
}
