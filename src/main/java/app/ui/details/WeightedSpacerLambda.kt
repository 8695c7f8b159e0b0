/*
 * Restart lambda that redraws WeightedSpacer from the captured state and weight. It passes
 * changedFlags or 1 through k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class WeightedSpacerLambda(
    val state: PaywallConfig.State, val weight: Float,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        WeightedSpacer(state, weight, composer, k_2.E(changedFlags or 1))
    }
}
