/*
 * Each constructor fills primary and secondary with different kinds of object, and each callback
 * method casts the slot it reads to one fixed type. A method therefore only works on a wrapper
 * built with matching contents; otherwise the cast throws at runtime. For example, the registry
 * constructor stores the completion source as primary and the registry as secondary, which is the
 * pairing onComplete expects when it removes that source from the registry's pending collection.
 */
package app.billing

import callbacks.CustomerInfoListener
import com.google.android.gms.internal.consent_sdk.B_2
import com.google.android.gms.internal.consent_sdk.Q_2
import com.google.android.gms.internal.consent_sdk.S4_2
import com.google.android.gms.internal.consent_sdk.T4_2
import com.google.android.gms.internal.consent_sdk.o0_2
import com.google.android.gms.internal.consent_sdk.u_2
import com.google.android.gms.internal.consent_sdk.v_2
import com.google.android.gms.internal.pal.b5_2
import com.google.android.gms.internal.pal.e5_2
import encoding.Scheme
import encoding.SchemeEntry
import registry.TaskRegistry
import tasks.CompletionListener
import tasks.CompletionSource
import tasks.PendingResult

import java.util.Objects

// Holds two objects and adapts them to several callback interfaces
class CallbackWrapper2(
    val primary: Any?,
    val secondary: Any?
) : CustomerInfoListener, T4_2, CompletionListener {

    constructor(value: b5_2) : this(value, null)

    constructor(value: e5_2) : this(null, value)

    /**
     * requireNonNull makes a null registry fail here with NullPointerException rather than later
     * in onComplete.
     */
    constructor(registry: TaskRegistry, source: CompletionSource) : this(source, Objects.requireNonNull(registry))

    constructor(scheme: Scheme) :
        this(scheme, arrayListOf(SchemeEntry(scheme, intArrayOf(1))))

    override fun onError(error: BillingError) {
        (secondary as OnErrorCallback).invoke(error)
    }

    override fun onCustomerInfo(customerInfo: CustomerInfo) {
        (primary as OnCustomerInfoCallback).invoke(customerInfo)
    }

    override fun onComplete(result: PendingResult) {
        (secondary as TaskRegistry).pending.remove(primary as CompletionSource)
    }

    override fun zzb(): Any {
        val value = (primary as S4_2).zzb() as v_2
        val handler = Q_2.a
        o0_2.a(handler)
        val info = (secondary as B_2).zzb()
        return u_2(value, handler, info)
    }
}
