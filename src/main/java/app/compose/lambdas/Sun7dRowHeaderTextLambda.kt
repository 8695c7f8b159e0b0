/*
 * Holds headerText and headerSpacing so drawLabel can be called again with the same values and the
 * invoking composer, with k_2.E(1) as its final argument.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.drawLabel
import kotlin.jvm.internal.k_2

/**
 * Restarts [drawLabel] when its scope is recomposed.
 */
class Sun7dRowHeaderTextLambda(
    val headerText: String,
    val headerSpacing: Float,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        drawLabel(headerText, headerSpacing, composer, k_2.E(1))
    }
}
