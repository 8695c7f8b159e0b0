/*
 * Draws a full-width action button with rounded corners, either filled or outlined, and swaps its
 * label for a small spinner while it loads. actionButton picks the Material3 button that matches
 * the style. Both styles share the same shape, size modifier and padding. Both read enabled and
 * showLoading from the ButtonState argument. ButtonContent then draws the inner content in the
 * colour that fits each style.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun actionButton(
    title: String,
    onClick: () -> Unit,
    colors: ButtonState,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.FILLED,
) {
    val shape = RoundedCornerShape(24.dp)
    // The caller's modifier is applied first. The button then fills the available width, and its
    // height is capped at 48dp.
    val buttonModifier = modifier
        .fillMaxWidth()
        .heightIn(max = 48.dp)

    when (style) {
        ButtonStyle.FILLED -> Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = colors.enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            ),
            contentPadding = ButtonDefaults.TextButtonContentPadding,
        ) {
            // The filled style gets onPrimary, so the label or spinner contrasts with the primary
            // container.
            ButtonContent(
                title = title,
                showLoading = colors.showLoading,
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }

        // When disabled, the transparent content colour hides a label that uses the button's
        // content colour. The spinner keeps the explicit primary colour passed below.
        ButtonStyle.OUTLINED -> OutlinedButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = colors.enabled,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            ),
            contentPadding = ButtonDefaults.TextButtonContentPadding,
            ) {
            ButtonContent(
                title = title,
                showLoading = colors.showLoading,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
internal fun ButtonContent(title: String, showLoading: Boolean, color: Color) {
    // While loading, the spinner replaces the title entirely, so no text is shown.
    if (showLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = color,
            strokeWidth = 2.dp,
        )
    } else {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}
