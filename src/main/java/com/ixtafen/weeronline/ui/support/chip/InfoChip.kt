/*
 * Builds the text and container parts of a small info chip. The String overload of InfoChipText
 * wraps its description and delegates to the AnnotatedString overload. That overload stacks an
 * ellipsized title above a description that animates whenever its value changes. InfoChipContainer
 * supplies the rounded, colored, optionally clickable row the content sits in, and
 * infoChipUpdateTransition defines the fade-and-slide used when the description changes.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.ixtafen.weeronline.ui.theme.WolTheme
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.EaseIn

@Composable
fun InfoChipText(title: String, description: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, titleMaxLines: Int = maxLines) {
    // The wrapped AnnotatedString carries no styles, so both overloads render alike. Because
    // titleMaxLines defaults to maxLines, passing only maxLines limits the title as well.
    InfoChipText(
        title = title,
        description = AnnotatedString(description),
        modifier = modifier,
        maxLines = maxLines,
        titleMaxLines = titleMaxLines,
    )
}

@Composable
fun InfoChipText(
    title: String,
    description: AnnotatedString,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    titleMaxLines: Int = maxLines,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title ellipsizes past titleMaxLines, while the description Text sets no overflow and
        // so uses Text's default clipping.
        Text(
            text = title,
            fontSize = InfoChipDefaults.titleSize,
            color = WolTheme.colors.infoChipColors.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
        )
        // AnimatedContent compares targetState by equality, so recomposing with an equal
        // description does not replay the transition; only changed text or styles animate.
        AnimatedContent(
            targetState = description,
            transitionSpec = { infoChipUpdateTransition() },
            label = "chipDescription",
        ) { targetDescription ->
            Text(
                text = targetDescription,
                maxLines = maxLines,
            )
        }
    }
}

@Composable
fun InfoChipContainer(
    modifier: Modifier = Modifier,
    color: Color = WolTheme.colors.tileHeaderColors.chipBackground,
    borderWidth: Dp = InfoChipDefaults.verticalPadding,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: clip comes before background so the color fills only the rounded
    // shape, and before clickable so the ripple is cut to the corners. Padding comes last so it
    // lies inside the colored, clickable area, making the whole chip the touch target; borderWidth
    // becomes the vertical padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(InfoChipDefaults.cornerRadius))
            .background(color)
            .then(
                if (enabled) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    // When enabled is false, no clickable is added, so onClick is never invoked
                    // and the chip has no click ripple.
                    Modifier
                },
            )
            .padding(
                horizontal = InfoChipDefaults.horizontalPadding,
                vertical = borderWidth,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = InfoChipDefaults.iconTextSpacing),
        content = content,
    )
}

/**
 * New content fades in while rising from one full height below, and old content fades out while
 * rising by its full height, so the description seems to scroll upward. For a 40 px tall text, the
 * incoming text moves from offset 40 to 0 and the outgoing one from 0 to -40.
 */
fun <S> AnimatedContentTransitionScope<S>.infoChipUpdateTransition(): ContentTransform {
    val animationMillis = 220
    // Two tweens are needed because alpha animates a Float and the slide an IntOffset; the shared
    // 220 ms and EaseIn keep them in step.
    val animationSpec = tween<Float>(durationMillis = animationMillis, easing = EaseIn)
    val slideSpec = tween<IntOffset>(durationMillis = animationMillis, easing = EaseIn)
    return (fadeIn(animationSpec = animationSpec) + slideInVertically(animationSpec = slideSpec) { fullHeight -> fullHeight }) togetherWith
            (fadeOut(animationSpec = animationSpec) + slideOutVertically(animationSpec = slideSpec) { fullHeight -> -fullHeight })
}
