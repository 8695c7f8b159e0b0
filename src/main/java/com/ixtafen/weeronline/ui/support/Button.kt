/*
 * Reusable Compose buttons for the app, all themed through WolTheme colors and shapes.
 * PrimaryButton and SecondaryButton both pass their colors, border and padding to the private
 * BaseButton, which wraps a centered Row in a clickable Material3 Surface. TertiaryButton is plain
 * text made clickable, with no press ripple by default. The painter overload of CircularIconButton
 * builds a tinted Image and hands it to the slot overload, which draws a filled circle inside an
 * IconButton. The previews render each variant with a sample string or drawable resource.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Buttons shared across the app.
 */

private val defaultPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

@Composable
fun PrimaryButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    shape: Shape = WolTheme.shapes.button,
    textStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = defaultPadding
) {
    // A null text returns before anything is emitted, so no empty button shell or leading icon
    // appears and callers can pass a nullable string directly.
    if (text == null) return
    BaseButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 40.dp),
        shape = shape,
        containerColor = WolTheme.colors.bgColors.primaryButton,
        contentColor = WolTheme.colors.textColors.primaryButton,
        contentPadding = contentPadding,
    ) {
        // The icon's contentDescription is null, so it is decorative and the text carries the
        // meaning; the 8dp spacer separates the icon from the text only when an icon is present.
        if (leadingIcon != null) {
            Icon(painter = leadingIcon, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, style = textStyle)
    }
}

/**
 * Outlined variant: a transparent container with a 2dp accent border, the same 40dp minimum height
 * as PrimaryButton, and BaseButton's default 16dp by 8dp padding because no padding is passed.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = WolTheme.shapes.button
) {
    BaseButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 40.dp),
        shape = shape,
        border = BorderStroke(2.dp, WolTheme.colors.accent),
        containerColor = Color.Transparent,
        contentColor = WolTheme.colors.textColors.secondaryButton
    ) {
        Text(text = text)
    }
}

//  TextButton
@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = WolTheme.typography.headlineSmall,
    color: Color = WolTheme.colors.textColors.tertiaryButton,
    fontWeight: FontWeight = FontWeight.Normal,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null
) =
    Box(modifier = modifier) {
        // The caller's modifier sizes the Box, but clickable sits on the Text, so only the text's
        // own bounds react to taps. With the default null indication a press shows no visual
        // feedback, and passing a shared source lets the caller observe press state.
        Text(
            text = text,
            modifier = Modifier
                .clickable(
                    interactionSource = source,
                    indication = indication,
                    onClick = { onClick() }
                ),
            color = color,
            fontWeight = fontWeight,
            style = textStyle
        )
    }

/**
 * Base logic and co.
 * */

@Composable
private fun BaseButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape,
    border: BorderStroke? = null,
    containerColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues = defaultPadding,
    content: @Composable RowScope.() -> Unit
) = Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    color = containerColor,
    contentColor = contentColor,
    border = border,
    interactionSource = interactionSource
) {
    // The padding is applied inside the Surface, so the padded area is filled with the container
    // color and still triggers onClick. Center arrangement keeps the content in the middle when a
    // modifier makes the button wider than its content.
    Row(
        modifier = Modifier.padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * An icon button drawn on a circular background.
 *
 * @param onClick onClick to handle click events.
 * @param color the color used for the content.
 * @param background the color of the circle.
 * @param size the space between the circle and its content.
 * @param content the content to display.
 */
@Composable
fun CircularIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = WolTheme.colors.iconColors.button,
    background: Color = WolTheme.colors.bgColors.circularButton,
    size: Dp = 4.dp,
    content: @Composable () -> Unit
) {
    // IconButton handles the click. The circle inside it grows with its content plus `size` on
    // every side, so a 24dp icon with the default 4dp gives a 32dp circle.
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .background(color = background, shape = CircleShape)
                .padding(size),
            contentAlignment = Alignment.Center
        ) {
            // Providing LocalContentColor lets children such as Icon pick up `color` without being
            // passed it.
            CompositionLocalProvider(LocalContentColor provides color, content = content)
        }
    }
}


@Composable
fun CircularIconButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = WolTheme.colors.iconColors.button,
    background: Color = WolTheme.colors.bgColors.circularButton,
    size: Dp = 4.dp,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Image does not read LocalContentColor, so the same color is applied explicitly through a
    // tint ColorFilter to match the slot overload's content color.
    CircularIconButton(
        onClick = onClick,
        modifier = modifier,
        color = color,
        background = background,
        size = size,
        content = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = ColorFilter.tint(color)
            )
        }
    )
}


/**
 * The content lambda is empty, so only the circle, padded by the default 4dp, is drawn.
 */
@Composable
private fun PreviewCircularButtonWithContent() {
    CircularIconButton(onClick = { }) {
    }
}

/**
 * A 56dp square frame, large enough to show the circle inside the IconButton.
 */
@Preview(widthDp = 56, heightDp = 56)
@Composable
private fun PreviewCircularButtonWithPainter() {
    CircularIconButton(
        painter = painterResource(id = R.drawable.ic_add),
        onClick = { }
    )
}

/**
 * A white background and 220dp width; the button sizes to its text and icon because no width
 * modifier is passed.
 */
@Preview(backgroundColor = 0xffffffff, widthDp = 220)
@Composable
private fun PreviewPrimaryButton() {
    PrimaryButton(
        text = stringResource(id = R.string.got_it),
        onClick = {}
    )
}

/**
 * Same frame as the primary preview, so the two variants can be compared side by side.
 */
@Preview(backgroundColor = 0xffffffff, widthDp = 220)
@Composable
private fun PreviewSecondaryButton() {
    SecondaryButton(
        text = stringResource(id = R.string.got_it),
        onClick = {}
    )
}

/**
 * Uses the defaults: headlineSmall style, normal weight and no indication.
 */
@Preview(backgroundColor = 0xffffffff, widthDp = 220)
@Composable
private fun PreviewTertiaryButton() {
    TertiaryButton(
        text = stringResource(id = R.string.got_it),
        onClick = {}
    )
}
