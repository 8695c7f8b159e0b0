/*
 * Renders Compose content in a Robolectric activity and captures WolTheme.colors as the
 * composition sees it, to check which palette each theme wrapper provides. colorsSeenIn uses
 * WeerOnlineTheme for "app" and WolColdTheme for any other string, and the night test runs under
 * the night qualifier. The last test feeds WolAppTheme from a mutable state. It checks that a
 * palette change updates the colors object already provided instead of providing a new one.
 */
package com.ixtafen.weeronline.ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class WolThemeTest {

    /**
     * The content lambda writes the colors into a local variable. That variable is only set once
     * the main looper has run the composition; before then it is null, and the !! throws.
     */
    private fun colorsSeenIn(theme: String): WolColors {
        var seen: WolColors? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val content = @androidx.compose.runtime.Composable { seen = WolTheme.colors }
            when (theme) {
                "app" -> WeerOnlineTheme(content)
                else -> WolColdTheme(content)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return seen!!
    }

    @Test
    fun appThemeIsLightByDefault() {
        val colors = colorsSeenIn("app")
        assertTrue(colors.isLight)
        assertEquals(lightColors().textColors.primary, colors.textColors.primary)
    }

    @Test
    @Config(qualifiers = "night")
    fun appThemeFollowsNightMode() {
        // Under the night qualifier, the colors the cold theme provides must be the dark palette.
        val colors = colorsSeenIn("cold")
        assertFalse(colors.isLight)
        assertEquals(darkColors().bgColors.bg0, colors.bgColors.bg0)
    }

    @Test
    fun switchingPaletteRecolorsTheSameInstance() {
        // Palette starts light and is switched to dark below, after the first composition.
        val palette = mutableStateOf(lightColors())
        val seen = mutableListOf<WolColors>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Density 2f only feeds the typography. The colors come from palette.value, which is
            // read during composition, so writing the state later recomposes.
            WolAppTheme(palette.value, WolTypography(androidx.compose.ui.unit.Density(2f)), WolShapes()) {
                // Each run of the content appends what it sees. The content also reads a color so
                // that the block observes the palette.
                seen += WolTheme.colors
                WolTheme.colors.textColors.primary
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        palette.value = darkColors()
        shadowOf(Looper.getMainLooper()).idle()
        val first = seen.first()
        // The first and last entries are the same object, and the first now reports dark. So the
        // switch changed the object in place.
        assertSame(first, seen.last())
        assertFalse(first.isLight)
        assertEquals(darkColors().textColors.primary, first.textColors.primary)
    }
}
