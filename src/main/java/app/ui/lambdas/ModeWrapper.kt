/*
 * Picks one of two renderers by a fixed mode and forwards the enabled flag, content and composer
 * to it.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import composition.ContentLambda
import kotlin.jvm.internal.k_2
import ui.markdown.ToggleContent

/**
 * Mode 0 renders through [ComposableContent]; any other mode renders through [ToggleContent].
 */
class ModeWrapper(
    private val mode: Int,
    private val enabled: Boolean,
    private val content: ContentLambda,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        var mutex = composer
        when (mode) {
            // Only this branch sets bit 0 on flags; the other branch passes flags unchanged as its
            // own trailing argument.
            0 -> ComposableContent.flaggedContent(enabled, content, mutex, k_2.E(flags or 1))
            else -> ToggleContent.render(enabled, content, mutex, k_2.E(49), flags)
        }
    }
}
