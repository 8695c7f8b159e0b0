/*
 * Packs seven unrelated one-argument lambdas into one class, chosen by caseIndex, and each case
 * casts the argument and the receiver to the types that case needs.
 */
package app.billing

import dramerex.xh1
import androidx.compose.ui.Modifier
import app.callbacks.BooleanCallback
import app.json.putString
import app.paywall.PaywallUtils
import app.store.StorefrontInfo
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObjectBuilder

class MultiCaseConsumer1(val caseIndex: Int, val receiver: Any) : Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong type for the chosen case throws ClassCastException; any
     * index outside 0 to 5 calls the BooleanCallback with true.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> { val error = p as BillingError; val d1 = BaseResult(error); val o1 = receiver as ii.j_2; PaywallUtils.resumeWithException(o1, d1); Unit }
        1 -> { val modifier = p as Modifier; val o = receiver as J.K0_2; val t = J.h0_2(o, 16); J.W0_2.b(modifier, t) }
        2 -> { val o = receiver as ii.w0_2; o.o(null); Unit }
        // The listener is stored and registered under one lock, and it must implement both l9.d_2
        // and l9.p_2.
        3 -> { val listener = p as s9.a_2; val o = receiver as xh1; val rewardedAdInternal = o.b_5.j(); synchronized(rewardedAdInternal) { rewardedAdInternal.h = listener; rewardedAdInternal.a(listener as l9.d_2); rewardedAdInternal.a(listener as l9.p_2) }; Unit }
        // "country" is written only when countryCode is not null.
        4 -> { val jsonObject = p as JsonObjectBuilder; val o = receiver as StorefrontInfo; jsonObject.putString("store_type", o.store.serializedName()); o.countryCode?.let { str -> jsonObject.putString("country", str) }; Unit }
        5 -> { val coroutineScope = p as CoroutineScope; val owner = receiver as c1.l_2; app.core.H_2(owner, owner.textInputService, coroutineScope) }
        else -> { (receiver as BooleanCallback).invoke(true); Unit }
    }
}
