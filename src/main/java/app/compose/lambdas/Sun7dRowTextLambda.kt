/*
 * Holds rowIndex and rowLabel for sunPercentageLabel. The constructor takes the label last, after
 * changedFlags, while invoke passes the index first and then the label.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.sunPercentageLabel
import kotlin.jvm.internal.k_2

/**
 * Restarts [sunPercentageLabel] when its scope is recomposed.
 */
class Sun7dRowTextLambda(
    val rowIndex: Int,
    changedFlags: Int,
    val rowLabel: String,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        sunPercentageLabel(rowIndex, rowLabel, composer, k_2.E(1))
    }
}
