package app.ui3

import androidx.compose.runtime.Composer

import com.ixtafen.weeronline.styles.Theme

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

/**
 * Calls [Theme] again with the captured arguments and the given composer.
 */
class ThemeLambda(
    val darkTheme: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The flags passed to invoke are ignored. The captured flags go on with their lowest bit
        // set.
        Theme(darkTheme, content, composer, k_2.E(changed or 1))
    }
}
