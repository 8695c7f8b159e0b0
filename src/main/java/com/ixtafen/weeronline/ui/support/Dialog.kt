/*
 * Provides a dialog card drawn inside the current layout rather than in a separate window. The
 * base Dialog draws a rounded, full-width Surface, routes the system back press to
 * onDismissRequest and hosts arbitrary content in a Box. The image-and-text overload fills that
 * content with DialogContent. DialogContent stacks a decorative image, a title, a message and two
 * buttons in a centered column, and it forwards both click callbacks unchanged.
 */
package com.ixtafen.weeronline.ui.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val theme = WolTheme
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = theme.colors.bgColors.bg1,
        contentColor = theme.colors.textColors.primary,
    ) {
        // BackHandler is active only while this Surface is composed, and it consumes back presses.
        // With the overload's default empty onDismissRequest, pressing back does nothing while the
        // dialog shows.
        BackHandler(onBack = onDismissRequest)
        Box {
            content()
        }
    }
}

@Composable
fun Dialog(
    image: Painter,
    title: String,
    message: String,
    primaryButton: String,
    secondaryButton: String,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        DialogContent(
            image,
            title,
            message,
            primaryButton,
            secondaryButton,
            onPrimaryClick,
            onSecondaryClick,
        )
    }
}

@Composable
fun DialogContent(
    image: Painter,
    title: String,
    message: String,
    primaryButton: String,
    secondaryButton: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is not applied to the Column. It is reused on the title, the message
    // and both buttons, so any size or padding the caller passes is repeated on each of them.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description leaves the image out of accessibility services. align(End)
        // pins it to the right edge even though the column centers its children.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.align(Alignment.End),
        )
        Text(
            text = title,
            style = WolTheme.typography.headlineMedium,
            modifier = modifier.padding(horizontal = 8.dp),
            color = WolTheme.colors.textColors.primary,
        )
        Text(
            text = message,
            style = WolTheme.typography.bodySmall,
            modifier = modifier.padding(horizontal = 8.dp),
            color = WolTheme.colors.textColors.secondary,
            lineHeight = 20.sp,
        )
        // The extra 16 dp top padding adds to the column's 8 dp spacing, giving a 24 dp gap
        // between the message and the primary button.
        PrimaryButton(primaryButton, onPrimaryClick, modifier.fillMaxWidth().padding(top = 16.dp))
        SecondaryButton(secondaryButton, onSecondaryClick, modifier.fillMaxWidth())
    }
}
