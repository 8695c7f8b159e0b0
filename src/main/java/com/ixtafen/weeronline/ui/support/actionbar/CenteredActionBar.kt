/*
 * Draws a compact centered top bar from Material 3 pieces, coloured from the action bar palette in
 * WolTheme. CenteredActionBar hands the title slot to TitleWithSubtitle, shows a back arrow only
 * when a navigation callback is given, and places caller-supplied actions such as ActionBarButton
 * on the trailing side. The bar itself is transparent and takes no window insets, so the host
 * supplies the backdrop and any system bar padding.
 */
package com.ixtafen.weeronline.ui.support.actionbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Container and icon colours come from the theme palette, and label doubles as the content
 * description read by accessibility services.
 */
@Composable
public fun ActionBarButton(iconRes: Int, label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val actionBarColors = WolTheme.colors.customColors.actionBarColors
    val iconBackground = actionBarColors.iconBackground
    val icon = actionBarColors.icon
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = iconBackground,
            contentColor = icon,
        ),
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = label)
    }
}

/**
 * showNavigationIcon does not control the back arrow: it is forwarded to TitleWithSubtitle, where
 * it adds a GPS icon beside the subtitle. tintColor defaults to the palette's subtitle colour and
 * colours both that icon and the subtitle text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun CenteredActionBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showNavigationIcon: Boolean = false,
    tintColor: Color = WolTheme.colors.customColors.actionBarColors.subtitle,
    onNavigate: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
) {
    // The height is fixed at 48.dp, and zero insets keep the bar from adding padding for the
    // status bar.
    CenterAlignedTopAppBar(
        title = {
            TitleWithSubtitle(title, subtitle, showNavigationIcon, tintColor)
        },
        modifier = modifier,
        navigationIcon = {
            if (onNavigate != null) {
                // With onNavigate null the slot stays empty, so no back arrow appears even if
                // showNavigationIcon is true.
                IconButton(onClick = onNavigate) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = content,
        expandedHeight = 48.dp,
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * backgroundColor is used as the tint of the subtitle row and its icon, not as a background; the
 * title always takes the palette's title colour.
 */
@Composable
public fun TitleWithSubtitle(title: String, subtitle: String?, showNavigation: Boolean, backgroundColor: Color) {
    val actionBarColors = WolTheme.colors.customColors.actionBarColors
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The title is held to one line and ends in an ellipsis when it is too wide.
        Text(
            text = title,
            color = actionBarColors.title,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = WolTheme.typography.headlineMedium,
        )
        // A null subtitle drops the spacer and the whole second row, so showNavigation then has no
        // visible effect.
        if (subtitle != null) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showNavigation) {
                    Icon(
                        painter = painterResource(R.drawable.ic_gps),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = backgroundColor,
                    )
                    // Keeps a 4.dp gap between the GPS icon and the subtitle text; it is skipped
                    // along with the icon.
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    text = subtitle,
                    color = backgroundColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = WolTheme.typography.bodySmall,
                )
            }
        }
    }
}
