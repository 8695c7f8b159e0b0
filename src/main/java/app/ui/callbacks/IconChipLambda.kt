/*
 * Supplies composable row content chosen by kind: kind 0 draws the retry tile icon, and every
 * other kind emits nothing. Both branches use the same test on the changed bitmask, and when that
 * test is false the group is skipped.
 */
package app.ui.callbacks

import J.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.R
import f0.O0_2
import h1.c_2

class IconChipLambda(private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The test receives bit 1 of changed and whether changed masked with 0x11 differs
                // from 16. For changed = 17 it gets 1 and true; for changed = 16 it gets 0 and
                // false. A false result skips the group.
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
            else -> {
                // Empty content: only skips when nothing changed
                if (!composer.u(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
