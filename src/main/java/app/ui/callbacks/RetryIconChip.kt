/*
 * Supplies row content that draws the retry tile icon. It has the same body as kind 0 of
 * IconChipLambda, but no kind switch.
 */
package app.ui.callbacks

import J.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.R
import f0.O0_2
import h1.c_2

class RetryIconChip : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 16, bit 1 is 0 and changed and 0x11 equals 16, so the second argument is
        // false. When the test is false, the icon is not emitted again and the group is skipped.
        if (composer.u(changed and 1, (changed and 0x11) != 16)) {
            O0_2.a(
                c_2.a(R.drawable.ic_tile_retry, composer, 0),
                null,
                F0_2.c,
                0L,
                composer,
                440,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
