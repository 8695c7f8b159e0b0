/*
 * Wraps a PaywallState as a no-argument function that calls resolveDefault() again on every
 * invoke.
 */
package app.lazy

import paywall.PaywallConfig.Model.PaywallState

class DefaultResolver(val target: PaywallState) : () -> Any? {
    override fun invoke(): Any? {
        return target.resolveDefault()
    }
}
