/*
 * Keeps hour, minute, label and modifier so TimeChip can be called again with a new composer.
 * changedFlags gets bit 0 set, so 0 becomes 1.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.sun.TimeChip
import kotlin.jvm.internal.k_2

class TimeChipLambda(
    val hour: Int,
    val minute: Int,
    val label: String,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        TimeChip(hour, minute, label, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
    }
}
