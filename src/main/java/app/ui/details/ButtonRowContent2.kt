/*
 * Draws one package option row: an outer layout node holds an inner node. The inner node shows a
 * selection indicator coloured by rememberColors, then the package title and details text in
 * textColor. Both nodes are emitted with the same sequence. The node is opened with K(), then
 * created through M(nodeConstructor) when g() is true or reused through t() otherwise. After that,
 * the measure policy, locals, key hash and materialized modifier are applied in that order.
 */
package app.ui.details

import J.A0_2
import J.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.billing.packages.PackageInfo2
import app.components.PackageDetailsText
import app.paywall.config.PaywallConfig
import app.paywall.rememberColors
import app.pricing.detailsVariant
import f0.G3_2
import f0.Q3
import j0.L0_2

class ButtonRowContent2(
    val packageInfo: PackageInfo2, val textColor: Long,
    val selected: Boolean, val state: PaywallConfig.State,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // All emission is skipped through composer.N() only when changed masked with 0x11 equals
        // 16 and composer.j() returns true. Any other bit pattern redraws the row.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.N()
        } else {
            val modifierCompanion = Modifier
            val outerModifier = F0_2.d(modifierCompanion, 1.0f)
            // Outer layout node
            val outerPolicy = J.v_2.a(J.e_2.g(4), Alignment.a_2.m, composer, 54)
            val outerKeyHash = composer.S()
            val outerLocals = composer.s()
            val outerMaterialized = androidx.compose.ui.f_2.c(composer, outerModifier)
            val nodeConstructor = b1.g_2.a_2.b_5
            // When composer.k() returns null, L0_2.b() runs before the node is opened.
            if (composer.k() == null) {
                L0_2.b()
            }
            composer.K()
            if (composer.g()) {
                composer.M(nodeConstructor)
            } else {
                composer.t()
            }
            val setMeasurePolicy = b1.g_2.a_2.g_4
            io.ktor.utils.io.w_2.e(composer, outerPolicy, setMeasurePolicy)
            val setLocals = b1.g_2.a_2.f_4
            io.ktor.utils.io.w_2.e(composer, outerLocals, setLocals)
            val setKeyHash = b1.g_2.a_2.j
            // The key hash is written only while g() is true or when E() differs from the hash
            // read by S() above. A reused node with an unchanged hash keeps its stored value.
            if (composer.g() || composer.E() != outerKeyHash) {
                Dc.D_2.n(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = b1.g_2.a_2.d_4
            io.ktor.utils.io.w_2.e(composer, outerMaterialized, setModifier)
            // Inner layout node
            val innerPolicy = A0_2.a(J.e_2.g(6), Alignment.a_2.k, composer, 54)
            val innerKeyHash = composer.S()
            val innerLocals = composer.s()
            val innerMaterialized = androidx.compose.ui.f_2.c(composer, modifierCompanion)
            if (composer.k() == null) {
                L0_2.b()
            }
            composer.K()
            if (composer.g()) {
                composer.M(nodeConstructor)
            } else {
                composer.t()
            }
            io.ktor.utils.io.w_2.e(composer, innerPolicy, setMeasurePolicy)
            io.ktor.utils.io.w_2.e(composer, innerLocals, setLocals)
            if (composer.g() || composer.E() != innerKeyHash) {
                Dc.D_2.n(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            io.ktor.utils.io.w_2.e(composer, innerMaterialized, setModifier)
            val colors = rememberColors(state, composer)
            SelectionIndicator(selected, colors, composer, 0)
            val info = packageInfo
            // The configured title text is used when it is non-null; otherwise the title comes
            // from storePackage.c.
            val title = info.texts.title ?: info.storePackage.c.getTitle()
            val localTypography = Q3.a
            val titleStyle = composer.q<Typography>(localTypography).j
            val titleWeight = FontWeight.j
            val color = textColor
            G3_2.b(title, null, color, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498)
            // This is the first of two x() calls, one for each K() above, and the details text is
            // emitted between them.
            composer.x()
            val texts = info.texts
            val variant = detailsVariant(info)
            val detailsStyle = composer.q<Typography>(localTypography).k
            // All three details texts are passed along with detailsVariant(info). They are drawn
            // in the title's color but with typography k instead of j.
            PackageDetailsText(texts.details, texts.detailsWithIntro, texts.detailsWithIntros, variant, color, detailsStyle, null, null, false, null, composer, 100663296, 704)
            composer.x()
        }
    }
}
