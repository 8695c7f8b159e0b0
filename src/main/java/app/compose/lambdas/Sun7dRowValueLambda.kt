/*
 * Holds a nullable rowValue and rowSpacing and passes them, in that order, to uvIndexIcon with the
 * invoking composer. A null rowValue is forwarded as is.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.uvIndexIcon
import kotlin.jvm.internal.k_2

/**
 * Restarts [uvIndexIcon] when its scope is recomposed.
 */
class Sun7dRowValueLambda(
    val rowValue: Int?,
    val rowSpacing: Float,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        uvIndexIcon(rowValue, rowSpacing, composer, k_2.E(1))
    }
}
