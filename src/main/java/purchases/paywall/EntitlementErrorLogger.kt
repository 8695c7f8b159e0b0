/*
 * Logs a billing error raised while updating product entitlement mappings, then returns Unit.
 */
package purchases.paywall

import android.util.Log
import app.billing.BillingError
import kotlin.jvm.internal.Lambda

class EntitlementErrorLogger(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A non-BillingError argument, or null, makes this cast throw.
        var e = value as BillingError
        Log.e(
            "[Purchases] - ERROR",
            String.format(
                "Error updating product entitlement mappings. Error: %s.", e)
        )
        return Unit
    }
}
