/*
 * Acts as a one-argument function bound to a receiver. invoke casts the receiver to
 * PaywallViewModel2 and its argument to String, then returns the result of onValueChange.
 */
package paywall

import kotlin.jvm.internal.j_2
import paywallmodel.PaywallViewModel2

class StringMethodRef(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : j_2(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return (receiver as PaywallViewModel2).onValueChange(p0 as String)
    }
}
