/*
 * One function object whose case is picked by type, each case casting arg and target to the types
 * it needs, so a type paired with the wrong target fails with ClassCastException. Cases cover a
 * render-hook callback modifier, first-eligible candidate selection, forwarding an activity start,
 * writing product ids to JSON, resource resolution, releasing a tracked object, reporting a
 * billing error and excluded-key filtering. Cases return Unit, a Boolean or the delegate's result.
 */
package app.paywall.compose

import android.app.Activity
import android.content.res.Resources
import androidx.compose.ui.Modifier
import app.billing.BillingError
import app.billing.PurchaseErrorKind
import app.cache.PurchaseCallbackLambda
import app.config.PaywallSkus
import app.keys.ExcludedKeys
import app.lifecycle.ActivityCallbacks
import app.platform.ReleaseTracker
import app.platform.resolveResources
import app.selection.Candidate
import app.tracking.Releasable
import app.ui.helpers.RenderHook
import app.ui.helpers.HelperModifiers
import app.ui.helpers.RenderHookCallback
import billing.model.BillingErrorLogger
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonPrimitive

internal class MultiCaseLambda(private val type: Int, private val target: Any) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when (type) {
        0 -> HelperModifiers.withCallback(arg as Modifier, RenderHookCallback(target as RenderHook, 16))
        1 -> {
            val candidate = arg as Candidate
            @Suppress("UNCHECKED_CAST")
            val resultHolder = target as ObjectRef<Any?>
            val existing = resultHolder.element
            // Keeps the first eligible candidate
            if (existing == null && candidate.eligible) {
                resultHolder.element = candidate
            }
            // Returns true for every candidate, eligible or not; only the holder records which one
            // was chosen.
            true
        }
        2 -> { (arg as ActivityCallbacks).onActivityStarted(target as Activity); Unit }
        3 -> {
            val builder = arg as JsonArrayBuilder
            (target as PaywallSkus).productIds?.forEach { builder.add(JsonPrimitive(it as String)) }
            Unit
        }
        4 -> resolveResources(arg as j1.w_2, target as Resources)
        5 -> {
            val tracked = arg as Releasable
            tracked.release()
            (target as ReleaseTracker).apply {
                // If the object is not listed nothing is removed, yet onEmpty still runs whenever
                // the list is empty at this point.
                val index = entries.indexOf(tracked)
                if (index >= 0) entries.removeAt(index)
                if (entries.isEmpty()) onEmpty()
            }
            Unit
        }
        6 -> {
            val error = arg as BillingError
            BillingErrorLogger.log(error)
            (target as PurchaseCallbackLambda).invoke(PurchaseErrorKind.UNKNOWN)
            Unit
        }
        else -> !(target as ExcludedKeys).keys().contains(arg as String)
    }
}
