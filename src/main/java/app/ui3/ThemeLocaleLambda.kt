package app.ui3

import androidx.compose.runtime.Composer

import com.ixtafen.weeronline.styles.Theme

import java.util.Locale

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

/**
 * Calls [Theme] with a locale again with the captured arguments and the given composer.
 */
class ThemeLocaleLambda(
    val darkTheme: Boolean,
    val locale: Locale?,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, introspectionFlags: Int) {
        // The introspection flags are ignored. The captured flags go on with their lowest bit set,
        // and flags goes on unchanged.
        Theme(darkTheme, locale, content, composer, k_2.E(changed or 1), flags)
    }
}
