/*
 * Wraps a PaywallState as a no-argument function that calls resolveEngine() again on every invoke.
 */
package app.lazy

import paywall.PaywallConfig.Model.PaywallState

class EngineResolver(val target: PaywallState) : () -> Any? {
    override fun invoke(): Any? {
        return target.resolveEngine()
    }
}
