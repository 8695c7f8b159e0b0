/*
 * Runs one of three callback behaviours chosen by kind; each branch casts value, owner and extra
 * to the types that kind needs, so mismatched arguments make a cast throw.
 */
package purchases.paywall

import android.content.Context
import android.util.Log
import app.billing.BillingError
import app.billing.ErrorCode
import app.callbacks.IndexedCallback
import app.paywall.PaywallPresenter
import com.revenuecat.purchases.g_2
import kotlin.jvm.internal.Lambda

// Dispatches on kind: 0 reports an offline CustomerInfo error, 1 presents the current offering,
// anything else passes an index and its list item to an indexed callback.
class PurchasesCallback(val kind: Int, val owner: Any?, val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val e = value as BillingError
                Log.e(
                    "[Purchases] - ERROR",
                    String.format(
                        "Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                        e,
                    ),
                )
                // For kind 0, owner must be a ManagementUrlProvider; its error handler is optional
                // and is skipped when null.
                val session = (owner as ManagementUrlProvider).callback
                session?.let { it.invoke(e) }
                // extra is the caller's error callback, invoked after the handler with the same
                // error.
                @Suppress("UNCHECKED_CAST")
                (extra as Function1<BillingError, Unit>).invoke(e)
                return Unit
            }
            1 -> {
                val offerings = value as g_2
                val presenter = owner as PaywallPresenter
                val offering = offerings.a
                // When a is null, the presenter shows a configuration error instead of an
                // offering; extra must be a Context.
                if (offering != null) {
                    Log.d("[Purchases]", "Falling back to current offering: ${offering.a}")
                    presenter.presentOffering(extra as Context, offering)
                } else {
                    presenter.showError(ErrorCode.ConfigurationError, "No offering available for paywall presentation")
                }
                return Unit
            }
            else -> {
                // For other kinds, value indexes the extra list, e.g. 2 picks the third item; an
                // out-of-range index throws.
                val index = (value as Number).toInt()
                val item = (extra as List<*>)[index]
                return (owner as IndexedCallback).invoke(index, item)
            }
        }
    }
}
