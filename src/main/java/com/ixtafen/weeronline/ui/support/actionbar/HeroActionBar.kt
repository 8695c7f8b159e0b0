package com.ixtafen.weeronline.ui.support.actionbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * An action bar intended to sit above a scrolling, hero-image background.
 *
 * The bar is rendered as a centered title (with an optional navigation icon) over a solid
 * background that fades in as the user scrolls (see [HeroActionBarAppearance]). Because the hero image
 * sits behind the bar, initially its foreground (text/icons) are rendered in the "on image" color.
 * As the user scrolls and the background becomes opaque, the colors of the bar fade to the
 * regular, theme-aware foreground color.
 */
@Composable
fun HeroActionBar(
    title: String,
    appearance: () -> HeroActionBarAppearance,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showNavigationIcon: Boolean = false,
    onNavigate: (() -> Unit)? = null,
) {
    // The derived states and the draw lambda are created once, so they read through this state to
    // always call the latest lambda.
    val appearanceState = rememberUpdatedState(appearance)

    // Derived state, so that appearance changes only recompose when these values change
    val regularColorsFraction = remember { derivedStateOf { appearanceState.value().regularColorsFraction } }
    // Elevation only steps between 0.dp and 4.dp, and the animation below smooths that step.
    val elevation = remember { derivedStateOf { appearanceState.value().elevation } }

    // Animate changes of the elevation
    val elevationAnimated = animateDpAsState(
        targetValue = elevation.value,
        label = "heroActionBarElevation"
    )

    val actionBarColors = WolTheme.colors.customColors.actionBarColors
    val backgroundColor = WolTheme.colors.bgColors.navigationTopBar

    // The fraction is read during composition, so this recomposes only when the fraction changes,
    // not on every scroll pixel.
    val tintColor = lerp(
        start = actionBarColors.subtitleOnImage, // Text color over the hero image
        stop = actionBarColors.subtitle, // Regular text color
        fraction = regularColorsFraction.value
    )

    // drawBehind comes before the status bar padding, so the background also fills the status bar
    // area.
    CenteredActionBar(
        title = title,
        modifier = modifier
            .graphicsLayer { shadowElevation = elevationAnimated.value.toPx() }
            .drawBehind {
                // Alpha is read inside the draw phase, so scrolling only redraws, without
                // recomposition or relayout.
                drawRect(color = backgroundColor.copy(alpha = appearanceState.value().backgroundAlpha))
            }
            .windowInsetsPadding(WindowInsets.statusBars),
        subtitle = subtitle,
        showNavigationIcon = showNavigationIcon,
        tintColor = tintColor,
        onNavigate = onNavigate
    )
}
