/*
 * Renders a small rounded chip whose background and content color come from the theme's tile
 * header colors. The caller supplies the row content and may add a leading icon and a click
 * handler. The chip animates its size when that content changes.
 */
package com.ixtafen.weeronline.ui.support.graph.tile

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Rounded chip for the tile header's detail slot; an optional [leadingIcon] is shown
 * before [content].
 */
@Composable
fun TileDetailChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 3.dp),
    leadingIcon: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters. Clip comes first so the background and the click ripple stay inside
    // the rounded corners. animateContentSize sits before padding so the animated size includes
    // the padding. The chip is made clickable only when onClick is non-null.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(WolTheme.colors.tileHeaderColors.chipBackground, shape = RectangleShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .animateContentSize()
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Material text and icons that read LocalContentColor take the chip content color without
        // being given a color.
        CompositionLocalProvider(LocalContentColor provides WolTheme.colors.tileHeaderColors.chipContent) {
            // A null icon emits nothing, so spacedBy adds no leading gap.
            leadingIcon?.invoke()
            content()
        }
    }
}
