/*
 * Wraps a call to PaywallScreen as a two-argument function object that receives a Composer and an
 * Int, forwarding the captured theme, state, modifier and flags.
 */
package paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import paywallmodel.PaywallConfig.Body.PaywallState
import theme.PaywallTheme

class ContentComposable(
    val content: PaywallTheme,
    val owner: PaywallState,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The stored changed value with bit 1 set is passed through k_2.E, and the result becomes
        // the flags argument for PaywallScreen.
        val changedFlags = k_2.E(changed or 1)
        PaywallScreenKt.PaywallScreen(content, owner, modifier, composer, changedFlags)
    }
}
