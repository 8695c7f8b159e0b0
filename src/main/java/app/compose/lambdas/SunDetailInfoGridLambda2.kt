/*
 * Repeats a UvInfoChip call with the stored row index, nullable grid value, label and modifier. It
 * takes the composer from the caller and passes k_2.E(1) last.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.sun.UvInfoChip
import kotlin.jvm.internal.k_2

class SunDetailInfoGridLambda2(
    val rowIndex: Int,
    val gridValue: Int?,
    val gridLabel: String,
    val modifier: Modifier,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        UvInfoChip(rowIndex, gridValue, gridLabel, modifier, composer, k_2.E(1))
    }
}
