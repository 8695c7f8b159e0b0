package com.ixtafen.weeronline.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import com.ixtafen.weeronline.ui.theme.colors.darkBgColors
import com.ixtafen.weeronline.ui.theme.colors.darkCustomColors
import com.ixtafen.weeronline.ui.theme.colors.darkGraphDetailErrorColors
import com.ixtafen.weeronline.ui.theme.colors.darkIconColors
import com.ixtafen.weeronline.ui.theme.colors.darkInfoChipColors
import com.ixtafen.weeronline.ui.theme.colors.darkLegendColors
import com.ixtafen.weeronline.ui.theme.colors.darkPisteColors
import com.ixtafen.weeronline.ui.theme.colors.darkRainGraphColors
import com.ixtafen.weeronline.ui.theme.colors.darkSnowGraphColors
import com.ixtafen.weeronline.ui.theme.colors.darkSunGraphColors
import com.ixtafen.weeronline.ui.theme.colors.darkTextColors
import com.ixtafen.weeronline.ui.theme.colors.darkTileHeaderColors
import com.ixtafen.weeronline.ui.theme.colors.darkTipsColors
import com.ixtafen.weeronline.ui.theme.colors.darkToastColors
import com.ixtafen.weeronline.ui.theme.colors.lightBgColors
import com.ixtafen.weeronline.ui.theme.colors.lightCustomColors
import com.ixtafen.weeronline.ui.theme.colors.lightGraphDetailErrorColors
import com.ixtafen.weeronline.ui.theme.colors.lightIconColors
import com.ixtafen.weeronline.ui.theme.colors.lightInfoChipColors
import com.ixtafen.weeronline.ui.theme.colors.lightLegendColors
import com.ixtafen.weeronline.ui.theme.colors.lightPisteColors
import com.ixtafen.weeronline.ui.theme.colors.lightRainGraphColors
import com.ixtafen.weeronline.ui.theme.colors.lightSnowGraphColors
import com.ixtafen.weeronline.ui.theme.colors.lightSunGraphColors
import com.ixtafen.weeronline.ui.theme.colors.lightTextColors
import com.ixtafen.weeronline.ui.theme.colors.lightTileHeaderColors
import com.ixtafen.weeronline.ui.theme.colors.lightTipsColors
import com.ixtafen.weeronline.ui.theme.colors.lightToastColors

/** Each call builds a fresh light palette whose states are shared with no other. */
fun lightColors(): WolColors = WolColors(
    brand = WolColors.blue,
    accent = WolColors.blue_dark_1,
    divider = WolColors.black_light_7,
    dividerSecondary = WolColors.blue_light_3,
    progressIndicator = WolColors.blue,
    border = WolColors.black_light_6,
    bgColors = lightBgColors(),
    textColors = lightTextColors(),
    iconColors = lightIconColors(),
    customColors = lightCustomColors(),
    rainGraphColors = lightRainGraphColors(),
    sunGraphColors = lightSunGraphColors(),
    snowGraphColors = lightSnowGraphColors(),
    tileHeaderColors = lightTileHeaderColors(),
    infoChipColors = lightInfoChipColors(),
    legendColors = lightLegendColors(),
    pisteColors = lightPisteColors(),
    graphDetailErrorColors = lightGraphDetailErrorColors(),
    toastColors = lightToastColors(),
    tipsColors = lightTipsColors(),
    isLight = true,
)

/** Each call builds a fresh dark palette. */
fun darkColors(): WolColors = WolColors(
    brand = WolColors.blue,
    accent = WolColors.blue_light_1,
    divider = WolColors.black_light_2,
    dividerSecondary = WolColors.slate_navy,
    progressIndicator = WolColors.blue_light_1,
    border = WolColors.black_light_3,
    bgColors = darkBgColors(),
    textColors = darkTextColors(),
    iconColors = darkIconColors(),
    customColors = darkCustomColors(),
    rainGraphColors = darkRainGraphColors(),
    sunGraphColors = darkSunGraphColors(),
    snowGraphColors = darkSnowGraphColors(),
    tileHeaderColors = darkTileHeaderColors(),
    infoChipColors = darkInfoChipColors(),
    legendColors = darkLegendColors(),
    pisteColors = darkPisteColors(),
    graphDetailErrorColors = darkGraphDetailErrorColors(),
    toastColors = darkToastColors(),
    tipsColors = darkTipsColors(),
    isLight = false,
)

/** The palette in use; outside a theme the light one applies. */
val localColors = staticCompositionLocalOf { lightColors() }

/** The text styles in use; outside a theme they are built for density 4 and font scale 1. */
val localTypography = staticCompositionLocalOf { WolTypography(androidx.compose.ui.unit.Density(4f)) }

/** The app theme's values, read inside a composition. */
object WolTheme {
    val colors: WolColors
        @Composable @ReadOnlyComposable get() = localColors.current

    val typography: WolTypography
        @Composable @ReadOnlyComposable get() = localTypography.current

    val shapes: WolShapes
        @Composable @ReadOnlyComposable get() = localShapes.current
}

/** Provides the three theme values to [content], as they are. */
@Composable
fun ProvideWolTheme(
    colors: WolColors,
    typography: WolTypography,
    shapes: WolShapes,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        localColors provides colors,
        localTypography provides typography,
        localShapes provides shapes,
        content = content,
    )
}

/**
 * The theme with a given palette. The palette is copied once into a remembered instance, and a
 * later palette (light to dark) is copied into that same instance, so only the colours that
 * changed recompose. Material components below get a colour scheme of the same lightness.
 */
@Composable
fun WolAppTheme(
    colors: WolColors,
    typography: WolTypography,
    shapes: WolShapes,
    content: @Composable () -> Unit,
) {
    val themeColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    val scheme = if (themeColors.isLight) {
        lightColorScheme(primary = themeColors.brand, secondary = themeColors.accent)
    } else {
        darkColorScheme(primary = themeColors.brand, secondary = themeColors.accent)
    }
    MaterialTheme(colorScheme = scheme) {
        ProvideWolTheme(themeColors, typography, shapes, content)
    }
}

/** The app theme: dark when the app is in night mode (the dark mode setting), else light. */
@Composable
fun WeerOnlineTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    val colors = remember(dark) { if (dark) darkColors() else lightColors() }
    val density = LocalDensity.current
    val typography = remember(density) { WolTypography(density) }
    WolAppTheme(colors, typography, WolTheme.shapes, content)
}

/** The app theme for screens started on their own (search): the same theme as WeerOnlineTheme. */
@Composable
fun WolColdTheme(content: @Composable () -> Unit) = WeerOnlineTheme(content)
