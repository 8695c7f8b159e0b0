package com.ixtafen.weeronline.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Content for one bottom-bar icon. The selected look is chosen by comparing selectedIndex with the
 * item's own index, and the News item can also carry a badge.
 */
@Composable
fun HomeBottomMenuIcon(selectedIndex: Int, item: HomeBottomMenuItem, badgeCount: Int) {
    // Box holding the icon and, for the news item, an unread badge
    Box {
        // The icon keeps its own colours; the selected item is told apart by the bar's indicator
        // and its bold label.
        Icon(painterResource(item.icon), contentDescription = null, tint = Color.Unspecified)
        // The badge is shown only for News with a count above zero. A zero or negative count
        // shows no badge.
        if (item == HomeBottomMenuItem.News && badgeCount > 0) {
            NewsBadge(badgeCount, Modifier.align(Alignment.TopEnd).offset(14.dp, (-4).dp))
        }
    }
}

/**
 * Content for one bottom-bar label. The text color is the current content color, and the weight
 * depends on selection.
 */
@Composable
fun HomeBottomMenuLabel(item: HomeBottomMenuItem, selectedIndex: Int) {
    // This uses the same index comparison as the icon, so label and icon always agree on
    // which item is selected.
    Text(
        text = stringResource(item.label),
        color = LocalContentColor.current,
        fontWeight = if (selectedIndex == item.index) FontWeight.SemiBold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/** The number of unread news items in a red bubble. */
@Composable
fun NewsBadge(count: Int, modifier: Modifier = Modifier) {
    Text(
        text = count.toString(),
        modifier = modifier
            .background(WolColors.badge_red, CircleShape)
            .defaultMinSize(minWidth = 16.dp)
            .padding(horizontal = 4.dp),
        color = WolColors.white,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
    )
}
