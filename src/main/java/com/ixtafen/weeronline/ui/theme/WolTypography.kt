package com.ixtafen.weeronline.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.R

/** The app's typeface, Figtree, in the three weights the styles use. */
val figtree = FontFamily(
    Font(R.font.figtree_regular, FontWeight.Normal),
    Font(R.font.figtree_semibold, FontWeight.SemiBold),
    Font(R.font.figtree_bold, FontWeight.Bold),
)

/**
 * The app's text styles. Sizes follow the user's font scale up to [MAX_FONT_SCALE], so large system
 * fonts still fit the tiles and graphs; the density tells the scale in use.
 */
@Immutable
class WolTypography(density: Density) {
    private val scale = if (density.fontScale > MAX_FONT_SCALE) MAX_FONT_SCALE / density.fontScale else 1f

    private fun style(size: Float, weight: FontWeight, lineHeight: Float): TextStyle = TextStyle(
        fontFamily = figtree,
        fontWeight = weight,
        fontSize = (size * scale).sp,
        lineHeight = (lineHeight * scale).sp,
    )

    val headlineLarge = style(22f, FontWeight.Bold, 28f)
    val headlineMedium = style(18f, FontWeight.SemiBold, 24f)
    val headlineSmall = style(16f, FontWeight.SemiBold, 22f)
    val bodyLarge = style(16f, FontWeight.Normal, 22f)
    val bodyDefault = style(15f, FontWeight.Normal, 21f)
    val bodyMedium = style(14f, FontWeight.Normal, 20f)
    val bodySmall = style(12f, FontWeight.Normal, 16f)
    val labelLarge = style(14f, FontWeight.SemiBold, 20f)
    val labelMedium = style(12f, FontWeight.SemiBold, 16f)
    val captionLarge = style(12f, FontWeight.Normal, 16f)
    val captionSmall = style(10f, FontWeight.Normal, 14f)

    private companion object {
        const val MAX_FONT_SCALE = 1.3f
    }
}

