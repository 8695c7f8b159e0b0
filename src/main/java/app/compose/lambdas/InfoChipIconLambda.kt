/*
 * Row content for an info chip, drawn only when the changed-bit check passes: a call to r0_2.a
 * with a value built from iconRes and a modifier sized by InfoChipDefaults.iconSize, then
 * InfoChipText. Otherwise the group is skipped.
 */
package app.compose.lambdas

import D.r0_2
import J.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.support.chip.InfoChipText
import h1.c_2
import E0.g_2

class InfoChipIconLambda(
    val iconRes: Int,
    val textRes: Int,
    val chipText: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives 16 and 0x11 = 16, so false, while changed = 17 gives 17, so true.
        if (composer.u(changed and 1, (changed and 0x11) != 16)) {
            r0_2.a(
                c_2.a(iconRes, composer, 0),
                null,
                F0_2.j(
                    Modifier,
                    InfoChipDefaults.iconSize,
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120,
            )
            // The first text argument comes from textRes through g_2.J with the composer, and
            // chipText is passed second.
            InfoChipText(g_2.J(composer, textRes), chipText, null, 0, 0, composer, 0, 28)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
