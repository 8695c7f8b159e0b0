package app.billing

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Wraps received customer info into CustomerInfoResult.Success for the optional callback
class SuccessResultAdapter(
    val callback: KeyIndex?
) : Function1<CustomerInfo, Unit> {
    override fun invoke(customerInfo: CustomerInfo) {
        // Without a callback the received info is discarded, and nothing else is notified.
        callback?.invoke(CustomerInfoResult.Success(customerInfo))
    }
}
