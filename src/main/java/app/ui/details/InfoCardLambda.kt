/*
 * Restart lambda that redraws PackageButton with the captured state, package info, owner and
 * modifier. It ignores the changed argument and forwards changedFlags or 1 through k_2.E.
 */
package app.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.packages.PackageInfo2
import app.paywall.PackageOwner
import app.paywall.config.PaywallConfig
import kotlin.jvm.internal.k_2

class InfoCardLambda(
    val state: PaywallConfig.State, val packageInfo: PackageInfo2,
    val owner: PackageOwner, val modifier: Modifier, val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PackageButton(state, packageInfo, owner, modifier, composer, k_2.E(changedFlags or 1))
    }
}
