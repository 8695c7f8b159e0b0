/*
 * Wraps a PaywallState as a no-argument function returning its current ratio on each call.
 */
package app.lazy

import paywall.PaywallConfig.Model.PaywallState

class RatioProvider(val target: PaywallState) : () -> Any? {
    override fun invoke(): Any? {
        return target.ratio
    }
}
