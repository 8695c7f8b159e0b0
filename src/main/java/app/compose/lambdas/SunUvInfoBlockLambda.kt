/*
 * Replays a SunUvInfoBlock call with two nullable values, the modifier and defaultFlags as given.
 * Bit 0 of changedFlags is set first, so 2 becomes 3.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.sun.SunUvInfoBlock
import kotlin.jvm.internal.k_2

class SunUvInfoBlockLambda(
    val firstValue: Int?,
    val secondValue: Int?,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SunUvInfoBlock(firstValue, secondValue, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
    }
}
