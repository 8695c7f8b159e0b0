/*
 * Wraps a PaywallState as a no-argument function returning its current value on each call.
 */
package app.lazy

import paywall.PaywallConfig.Model.PaywallState

class ValueProvider(val target: PaywallState) : () -> Any? {
    override fun invoke(): Any? {
        return target.value
    }
}
