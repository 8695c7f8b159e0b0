/*
 * Builds the card tiles used on support screens. The plain Tile is a 4dp-rounded Card whose
 * container and content colors come from a single background color. The titled Tile passes its
 * body, label and menu provider to SettingsRowContent, which stacks the body above a TileCta row
 * and, when enabled, lays a TileMenuButton over the card. TileMenuButton keeps its own expanded
 * flag, opens the menu on click and passes that flag to TileMenu, whose dismiss callback sets it
 * back to false.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun Tile(
    modifier: Modifier = Modifier,
    color: Color = WolTheme.colors.customColors.tileColors.whiteBg,
    content: @Composable () -> Unit,
) {
    val cardShape = RoundedCornerShape(4.dp)
    // contentColorFor picks the content color paired with this background, so text and icons drawn
    // inside the card follow the tile color.
    val textColor = contentColorFor(backgroundColor = color)
    val defaultCardColors = CardDefaults.cardColors()
    // Unspecified colors fall back to the theme's default card colors.
    val colors = CardColors(
        containerColor = if (color != Color.Unspecified) color else defaultCardColors.containerColor,
        contentColor = if (textColor != Color.Unspecified) textColor else defaultCardColors.contentColor,
        disabledContainerColor = defaultCardColors.disabledContainerColor,
        disabledContentColor = textColor
            .copy(alpha = 0.38f)
            .let { if (it != Color.Unspecified) it else defaultCardColors.disabledContentColor }
    )
    Card(
        modifier = modifier,
        colors = colors,
        shape = cardShape,
        content = { content() }
    )
}

/**
 * TileCta draws nothing when text is null, so a null text gives a tile with no call-to-action row.
 * The default menu provider returns an empty list.
 */
@Composable
fun Tile(
    text: String?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    color: Color = WolTheme.colors.customColors.tileColors.whiteBg,
    menuItemsProvider: () -> List<TileMenuItem> = { emptyList() },
    content: @Composable () -> Unit,
) {
    Tile(modifier = modifier, color = color) {
        SettingsRowContent(
            enabled = enabled,
            menuItemsProvider = menuItemsProvider,
            body = content,
            text = text
        )
    }
}

@Composable
fun TileCta(
    label: String?,
    modifier: Modifier = Modifier,
    textColor: Color = WolTheme.colors.textColors.link,
    iconColor: Color = textColor,
) {
    // A null label emits no composable at all, so it adds no padding or chevron below the body.
    if (label != null) {
        // fillMaxWidth followed by wrapContentWidth(End) keeps the row at the card's end edge with
        // 16dp side padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is limited to one line that ends in an ellipsis, so a long label is cut
            // short instead of wrapping under the chevron.
            Text(
                modifier = Modifier.weight(1f),
                text = label,
                color = textColor,
                fontWeight = FontWeight.SemiBold,
                style = WolTheme.typography.bodySmall,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.ic_cta_chevron),
                contentDescription = null,
                tint = iconColor,
            )
        }
    }
}

@Composable
fun TileMenuButton(
    menuItemsProvider: () -> List<TileMenuItem>,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(R.drawable.ic_action_card_menu),
) {
    // The remembered flag belongs to this button, so each tile's menu opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.End)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 24.dp),
                role = Role.Button,
                onClick = { expanded = true }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            tint = WolColors.black_light_4
        )

        // The menu is composed inside the clickable Box, so the dropdown is anchored to it.
        // onDismiss clears the flag that the click set.
        TileMenu(
            expanded = expanded,
            onDismiss = { expanded = false },
            menuItemsProvider = menuItemsProvider,
        )
    }
}

/**
 * The titled tile's content (source form of variant 1 of settings.SettingsRowContent): the body
 * with the [text] call to action under it, 16dp padding above and below, and the menu button over
 * the top end when [enabled].
 */
@Composable
private fun SettingsRowContent(
    enabled: Boolean,
    menuItemsProvider: () -> List<TileMenuItem>,
    body: @Composable () -> Unit,
    text: String?,
) {
    Box {
        // The 16dp vertical padding sits around both the body and the call-to-action row, not
        // around the menu button.
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            body()
            TileCta(label = text)
        }
        // The button is declared after the Column in the Box, so it draws on top of the body at
        // the end edge and takes no space from the column.
        if (enabled) {
            TileMenuButton(menuItemsProvider = menuItemsProvider)
        }
    }
}
