/*
 * Adapts ComposableSingletons2.popup to a two-argument function. It ignores its Int argument and
 * passes flags with the lowest bit set after k_2.E (e.g. 4 becomes 5), and passes changed as
 * given.
 */
package app.paywall.ui

import androidx.compose.runtime.Composer
import app.composition.ContentLambda

class PopupContentComposable(
    val positionProvider: PopupPositionProvider,
    val onDismiss: () -> Unit,
    val properties: PopupProperties,
    val content: ContentLambda,
    val flags: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        val i2 = kotlin.jvm.internal.k_2.E(flags or 1)
        ComposableSingletons2.popup(positionProvider, onDismiss, properties, content, composer, i2, changed)
    }
}
