/*
 * Calls chevronIcon with the stored rowEnabled flag and the invoking composer, with k_2.E(1) as
 * the last argument.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.chevronIcon
import kotlin.jvm.internal.k_2

class Sun7dRowFlagLambda(
    changedFlags: Int,
    val rowEnabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        chevronIcon(rowEnabled, composer, k_2.E(1))
    }
}
