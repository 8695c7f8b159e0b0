/*
 * Renders a Material snackbar from SnackbarData with app colours, a square shape and an optional
 * inline text action.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolColors

@Composable
fun SnackBar(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    contentColor: Color = WolColors.white,
    actionColor: Color = WolColors.white,
    backgroundColor: Color = WolColors.black_light_1
) {
    // actionOnNewLine false keeps any action on the message's row, and the action slot stays empty
    // when actionLabel is null.
    Snackbar(
        modifier = modifier,
        action = {
            val actionLabel = snackbarData.actionLabel
            if (actionLabel != null) {
                // performAction tells the snackbar host the action was chosen, so the pending
                // showSnackbar call returns ActionPerformed.
                TextButton(onClick = { snackbarData.performAction() }) {
                    Text(
                        text = actionLabel,
                        modifier = Modifier.padding(8.dp),
                        color = actionColor
                    )
                }
            }
        },
        actionOnNewLine = false,
        shape = RectangleShape,
        backgroundColor = backgroundColor
    ) {
        // The message text uses contentColor, which defaults to white like the action colour.
        Text(text = snackbarData.message, color = contentColor)
    }
}
