/*
 * Replays an ActionBarIcon call with the stored enabled flag, click callback and modifier.
 */
package app.ui.weathertab

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.weathertab.ActionBarIcon
import kotlin.jvm.internal.k_2

class ActionBarIconContent(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier.Companion,
    changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Flags come from the constant 1; the constructor's changed argument is not stored, and
        // the invoke's Int is not read.
        val i = k_2.E(1)
        val enabled: Boolean = this.enabled
        val b = this.onClick
        val c1 = this.modifier
        ActionBarIcon(enabled, b, c1, composer, i)
    }
}
