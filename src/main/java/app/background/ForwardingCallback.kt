/*
 * Forwards callbacks from billing, caption parsing, component creation and task success to the
 * object in `target`, casting it to a different type in each method.
 */
package app.background

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerfRegistrar

class ForwardingCallback(@JvmField val target: Any?) : tasks.SuccessListener, components.Factory, sei.SeiQueue.Consumer {
    fun onConsumeResponse(billingResult: com.android.billingclient.api.a_2, purchaseToken: String) {
        val manager = target as billing.BillingManager
        // Passes a new `ConsumeCallback` for the same manager and the constant 4 along with the
        // result and token.
        billing.BillingResults.handleResponse(manager, billingResult, purchaseToken, billing.ConsumeCallback(manager), 4)
    }

    override fun consume(timeUs: Long, bytes: shared.ParsableBytes) {
        captions.CaptionUtil.consume(timeUs, bytes, (target as ts.SeiParser).outputs)
    }

    override fun create(container: components.Container): Any? {
        return FirebasePerfRegistrar.b(target as components.ComponentKey, container)
    }

    override fun onSuccess(result: Any?) {
        val registry = result as TopicRegistry
        // The registry syncs only when `target.g.a()` returns true.
        if ((target as FirebaseMessaging).g.a()) {
            registry.syncIfNeeded()
        }
    }
}
