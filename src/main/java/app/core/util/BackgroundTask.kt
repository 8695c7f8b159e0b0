/*
 * Runs one of four unrelated jobs chosen by taskType, casting owner, payload and extra to whatever
 * that job needs. Job 0 stores a custom key and value on the controller's user data. Job 1 passes
 * changed offerings to a handler and refreshes a resource set. Job 2 merges parameters from
 * providers into a map. Any other type resolves a redirect address on a network request and
 * schedules its next step. A wrong argument type fails with a ClassCastException inside run.
 */
package app.core.util

import ads.engine.ParamProvider
import dramerex.a63
import dramerex.ub3
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import app.net.ResponseInfo
import app.offerings.OfferingIdentifiers
import app.offerings.PaywallConfigs
import app.paywall.ResourceSetState
import app.tasks.TaskRunnable
import com.revenuecat.purchases.paywalls.components.common.PaywallComponentsConfig
import purchase.OfferingsCoordinator
import purchase.OfferingsUpdate
import java.net.URI
import java.util.HashMap
import java.util.LinkedHashSet

class BackgroundTask(val owner: Any?, val payload: Any?, val extra: Any?, val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val key = payload as String
                val value = extra as String
                owner as NamedThreadFactory
                val metadata = owner.controller
                try {
                    metadata.userData.attributes.put(key, value)
                } catch (ex: IllegalArgumentException) {
                    val context: Context? = metadata.context
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw ex
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }

            1 -> {
                val productDataResolver = owner as OfferingsUpdate
                val offerings = productDataResolver.offerings
                val createReceived = OfferingIdentifiers.of(offerings).mapNotNull { offerings.a(it) }
                // Keeps offerings whose a differs from extra's a; when extra is null, only
                // offerings with a non-null a pass.
                val activeSubscriptions = createReceived.filter {
                    it.a != (extra as com.revenuecat.purchases.f_2?)?.a
                }
                payload as OfferingsCoordinator
                val handler = payload.handler
                for (offering in activeSubscriptions) {
                    handler.handle(offering)
                }
                val appInit = payload.registry
                val instance = appInit.value as ResourceSetState
                // The handlers above have already run, so a null state skips only the resource
                // refresh.
                instance.state.value ?: return
                // Resources come from every offering, not just the filtered ones; the linked set
                // drops repeats and keeps first-seen order.
                val activeProducts = LinkedHashSet<Any?>()
                for (offering in createReceived) {
                    val config: PaywallComponentsConfig? = PaywallConfigs.configOf(offering)
                    val resources = if (config != null) PaywallConfigs.resourcesOf(config).items else null
                    activeProducts.addAll(resources ?: emptyList())
                }
                instance.update(activeProducts)
            }

            2 -> {
                owner as a63
                val flow: ub3 = owner.g
                val output = HashMap<Any, Any>()
                for (input in flow.a as Set<ParamProvider>) {
                    input.addParams(output)
                }
                payload as HashMap<Any, Any>
                // Provider values overwrite same-named keys already in payload, and the f and ctx
                // entries set after owner.a override both.
                payload.putAll(output)
                owner.a(payload)
                payload["f"] = "q"
                payload["ctx"] = extra as Context
            }

            else -> {
                val request = owner as org.chromium.net.impl.i_2
                // A relative target is resolved against the current address, so /a/b with payload
                // c becomes /a/c.
                val newUrl = URI.create(request.m).resolve(payload as String).toString()
                request.p = newUrl
                request.e.add(newUrl)
                request.g(2, 3, TaskRunnable(3, request, extra as ResponseInfo))
            }
        }
    }
}
