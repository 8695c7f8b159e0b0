/*
 * Row content for a UV chip. When the changed-bit check passes, it passes uvIndex, a remembered
 * V0_2(6) and sunDetailInfoGridLambda to p_2.b under the label "uvChipIcon", then adds
 * InfoChipText from labelRes and value.
 */
package app.compose.lambdas

import A.p_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.screens.sun.sunDetailInfoGridLambda
import com.ixtafen.weeronline.ui.support.chip.InfoChipText
import B.V0_2
import E0.g_2

class UvChipContentLambda(
    val labelRes: Int,
    val uvIndex: Int?,
    val value: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        // p3 = 16 makes (p3 and 0x11) != 16 false, and p3 = 17 makes it true.
        if (p2.u(p3 and 1, (p3 and 0x11) != 16)) {
            // The transition spec is created once and kept across recompositions.
            var remembered = p2.rememberedValue()
            // Composer.Empty is compared by identity, since it is the marker for a slot with
            // nothing stored yet.
            if (remembered === Composer.Empty) {
                remembered = V0_2(6)
                p2.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val transitionSpec = remembered as Function1<Any?, Any?>
            val content = sunDetailInfoGridLambda
            p_2.b(uvIndex, null, transitionSpec, null, "uvChipIcon", null, content, p2, 1597824, 42)
            InfoChipText(g_2.J(p2, labelRes), value, null, 0, 0, p2, 0, 28)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
