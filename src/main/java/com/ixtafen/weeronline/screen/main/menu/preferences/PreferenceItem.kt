/*
 * Holds one card preference row's resource ids, its featured flag and a mutable enabled flag that
 * row taps toggle.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences

import com.ixtafen.weeronline.data.persistence.CardType

data class PreferenceItem(
        val cardType: CardType,
        val title: Int,
        val subtitle: Int,
        val image: Int,
        val expandedImage: Int = 0,
        val isFeatured: Boolean = false,
        var isEnabled: Boolean = false
)
