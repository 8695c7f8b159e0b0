/*
 * Adapts ModifierDecorations.decorate into a two-argument function that decorates a Modifier with
 * a ContentValue's color.
 */
package app.ui.lambdas

import androidx.compose.ui.Modifier
import draw.ModifierDecorations
import material.ContentValue

object ApplyIfNotNullModifier : (Modifier, ContentValue) -> Modifier {
    override fun invoke(modifier: Modifier, it: ContentValue): Modifier {
        return ModifierDecorations.decorate(modifier, it.getColor(), null)
    }
}
