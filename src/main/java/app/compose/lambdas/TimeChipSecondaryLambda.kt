/*
 * Repeats a TimeChip call with the same stored values and argument order as TimeChipLambda. It
 * sets bit 0 of changedFlags and passes defaultFlags unchanged.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.sun.TimeChip
import kotlin.jvm.internal.k_2

class TimeChipSecondaryLambda(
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
