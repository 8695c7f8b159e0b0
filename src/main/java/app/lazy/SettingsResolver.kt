/*
 * Wraps a PaywallState as a no-argument function that calls settings.resolve() again on every
 * invoke.
 */
package app.lazy

import paywall.PaywallConfig.Model.PaywallState

class SettingsResolver(val target: PaywallState) : () -> Any? {
    override fun invoke(): Any? {
        return target.settings.resolve()
    }
}
