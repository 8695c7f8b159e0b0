package app.billing

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Wraps a billing error into CustomerInfoResult.Error for the optional callback
class ErrorResultAdapter(
    val callback: KeyIndex?
) : Function1<BillingError, Unit> {
    override fun invoke(error: BillingError) {
        // Does nothing when no callback was given, so the error is dropped.
        callback?.invoke(CustomerInfoResult.Error(error))
    }
}
