/*
 * One tile in a settings list; only isShown can change after construction.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import com.ixtafen.weeronline.data.persistence.CardType

data class TileSettingItem(
    val cardType: CardType,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean = true,
    var isShown: Boolean = false,
)
