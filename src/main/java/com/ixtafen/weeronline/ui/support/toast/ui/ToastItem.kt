package com.ixtafen.weeronline.ui.support.toast.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastText
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToast
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Layout and dimension constants for the toast UI.
 */
private val edgeSpacing = 8.dp
private val horizontalPadding = 12.dp
private val verticalPadding = 10.dp
private val iconBoxSize = 20.dp
/**
 * The glyph is 12 dp, reusing the horizontal padding, and sits centred inside the 20 dp circle.
 */
private val leadingIconSize = horizontalPadding
private val closeButtonSize = 16.dp
private val gapSpacing = edgeSpacing
private val slideDistance = 24.dp
val toastShape = RoundedCornerShape(slideDistance)

/**
 * Runs the entry, visible duration and exit animations of a toast notification.
 * Manages the underlying Animatable instances for the size and slide transitions.
 *
 * @param visibleToast The state object containing the toast data, its duration and whether it is being dismissed.
 * @param onTimeout Callback invoked once the toast's display duration has elapsed.
 * @param onAction Callback invoked when the user triggers the toast's action.
 * @param onRemoved Callback invoked after the exit animation has finished.
 * @param modifier Modifier applied to the outer container.
 */
@Composable
internal fun ToastItem(

    visibleToast: VisibleToast,
    onTimeout: () -> Unit,
    onAction: () -> Unit,
    onRemoved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val reveal = remember { Animatable(0f) }
    val offset = remember { Animatable(0f) }
    // The effect outlives recompositions, so the latest callbacks are read through updated state
    // instead of restarting the effect when the lambdas change.
    val currentOnTimeout by rememberUpdatedState(onTimeout)
    val currentOnRemoved by rememberUpdatedState(onRemoved)

    val dismissing = visibleToast.isDismissing
    val density = LocalDensity.current
    val edgeSpacingPx = with(density) { edgeSpacing.roundToPx() }
    val horizontalShiftDistancePx = with(density) { slideDistance.toPx() }
    // This is half the icon box plus the horizontal padding: 10 + 12 = 22 dp of downward shift at
    // offset 0.
    val verticalShiftDistancePx = with(density) { (iconBoxSize / 2 + horizontalPadding).toPx() }

    // Keyed on the dismissing flag, so flipping it cancels this coroutine, including a pending
    // delay, and starts the exit branch; once dismissal begins, onTimeout can no longer fire.
    LaunchedEffect(dismissing) {
        if (!visibleToast.isDismissing) {
            // Height and alpha grow first and the slide follows, so the content moves only after
            // its space is open; entry takes 200 + 350 = 550 ms.
            reveal.animateTo(1f, animationSpec = tween(200))
            offset.animateTo(1f, animationSpec = tween(350))
        } else {
            // Exit runs in reverse: the slide goes back first, then the space collapses, and
            // onRemoved is called only after both have finished.
            offset.animateTo(0f, animationSpec = tween(300))
            reveal.animateTo(0f, animationSpec = tween(200))
            currentOnRemoved()
            // Returning here keeps the dismiss path from reaching the timeout below.
            return@LaunchedEffect
        }
        // The timer starts only after the entry animation ends, so onTimeout fires about 550 ms
        // plus durationMillis after the toast appears.
        delay(visibleToast.durationMillis)
        currentOnTimeout()
    }

    val layoutModifier = modifier
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // The reported height includes the gap below the toast and scales with reveal. For
            // example, a 100 px child with 8 dp at density 2 (16 px) and reveal 0.5 reports 58 px.
            val height = (placeable.height + edgeSpacingPx) * reveal.value
            // The child is still placed at full size while the reported height is smaller; the
            // clip in the graphics layer hides the overflow.
            layout(placeable.width, height.roundToInt()) { placeable.place(0, 0) }
        }
        .graphicsLayer {
            alpha = reveal.value
            // At offset 0 the toast sits slideDistance (24 dp) to the left, and it reaches its
            // resting place at offset 1.
            translationX = -horizontalShiftDistancePx * (1f - offset.value)
            clip = true
        }

    val itemModifier = Modifier
        .graphicsLayer {
            translationY = verticalShiftDistancePx * (1f - offset.value) / 1f
        }

    ToastContent(
        toast = visibleToast.toast,
        onAction = onAction,
        modifier = layoutModifier,
        contentModifier = itemModifier,
        offsetProgress = { 1f - offset.value },
    )
}

/**
 * The visual layout of the toast: a leading icon, the text block and an optional action icon.
 *
 * @param toast The data model describing the toast.
 * @param onAction Callback invoked when the action icon is clicked.
 * @param modifier Modifier for the outermost container.
 * @param contentModifier Modifier applied to the inner content row.
 * @param offsetProgress Provides the remaining slide-in fraction of the content, 1 at the start and 0 at rest.
 */
@Composable
fun ToastContent(
    toast: Toast,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    offsetProgress: () -> Float = { 0f },
) {
    val colors = WolTheme.colors.toastColors

    val title = resolveToastText(toast.title)
    val description = toast.description?.let { resolveToastText(it) }
    val action = toast.action
    val actionLabel = action?.let { stringResource(it.label) }

    // Only the non-null parts are joined. A title "A" with no description and the action label "B"
    // gives "A. B".
    val contentDescriptionText = listOfNotNull(title, description, actionLabel).joinToString(". ")

    Box(
        modifier = modifier.semantics {
            contentDescription = contentDescriptionText
            if (action != null) {
                // An accessibility click is exposed only when there is an action, and it returns
                // true to report that the click was handled.
                onClick(label = actionLabel) {
                    onAction()
                    true
                }
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = contentModifier
                .fillMaxWidth()
                .background(color = colors.background, shape = RectangleShape)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(iconBoxSize)
                    .background(
                        color = colors.iconBackground(toast.icon.background),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // This icon is decorative; screen readers get the text from the outer box's
                // content description.
                Icon(
                    painter = painterResource(toast.icon.drawable),
                    contentDescription = null,
                    modifier = Modifier.size(leadingIconSize),
                    tint = colors.leadingIcon
                )
            }

            Spacer(modifier = Modifier.width(gapSpacing))

            Column(
                modifier = Modifier.weight(1f).graphicsLayer { alpha = 1f - offsetProgress() }
            ) {
                Text(
                    text = title,
                    color = colors.content,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = WolTheme.typography.bodySmall
                )
                if (description != null) {
                    Text(
                        text = description,
                        color = colors.content,
                        style = WolTheme.typography.bodySmall
                    )
                }
            }

            action?.let {
                Spacer(modifier = Modifier.width(gapSpacing))
                Icon(
                    painter = painterResource(it.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer { alpha = 1f - offsetProgress() }
                        .size(closeButtonSize)
                        .clickable(onClick = onAction),
                    tint = colors.content
                )
            }
        }
    }
}

/**
 * Resolves a [ToastText] into a display string.
 */
@Composable
fun resolveToastText(text: ToastText): String = when (text) {
    is ToastText.Res -> stringResource(text.id, *text.args.toTypedArray())
    is ToastText.NamePrefixed -> "${text.name} ${stringResource(text.id)}"
}
