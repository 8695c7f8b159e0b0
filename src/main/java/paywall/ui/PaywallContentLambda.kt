/*
 * A Compose function object that holds a PaywallState and typography and, when invoked with a
 * Composer, renders them through ProvideTypography with a fixed changed-flags value.
 */
package paywall.ui

import androidx.compose.runtime.Composer
import app.focus.util.ProvideTypography
import kotlin.jvm.internal.k_2
import state.PaywallState
import t0.f_2

public class PaywallContentLambda(
    public val paywallState: PaywallState,
    public val typography: f_2,
    changed: Int,
) : Function2<Composer?, Int, Unit> {
    public override fun invoke(
        composer: Composer?,
        force: Int,
    ) {
        // changed flags handed to the call below
        val flags = k_2.E(49)
        ProvideTypography(paywallState, typography, composer, flags)
    }
}
