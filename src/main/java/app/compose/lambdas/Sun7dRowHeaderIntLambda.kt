/*
 * Holds headerIndex and headerSpacing so drawIcon can be called again with the same values. invoke
 * passes them as index then spacing, the reverse of the constructor order.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.drawIcon
import kotlin.jvm.internal.k_2

/**
 * Restarts [drawIcon] when its scope is recomposed.
 */
class Sun7dRowHeaderIntLambda(
    val headerSpacing: Float,
    val headerIndex: Int,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        drawIcon(headerIndex, headerSpacing, composer, k_2.E(1))
    }
}
