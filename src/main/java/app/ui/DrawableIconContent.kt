/*
 * Composable content lambda that draws the drawable through its owner; the changed argument given
 * to invoke is not used.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

class DrawableIconContent(
    val owner: IconComposables,
    val drawable: Drawable,
    // not read
    flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        owner.DrawableComposable(drawable, composer, kotlin.jvm.internal.k_2.E(49))
    }

}
