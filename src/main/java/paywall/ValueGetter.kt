/*
 * Returns the result of currentValue on the captured state each time it is invoked.
 */
package paywall

import kotlin.jvm.internal.Lambda
import paywallmodel.PaywallConfig.Body.PaywallState

class ValueGetter(val owner: PaywallState) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.currentValue()
    }
}
