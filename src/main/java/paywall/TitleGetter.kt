/*
 * Returns the captured state's title at each invocation, as a no-argument function.
 */
package paywall

import kotlin.jvm.internal.Lambda
import paywallmodel.PaywallConfig.Body.PaywallState

class TitleGetter(val owner: PaywallState) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.title
    }
}
