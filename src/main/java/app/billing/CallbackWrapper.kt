/*
 * Wraps a billing error as a failure result for onResult.
 */
package app.billing

class CallbackWrapper(
    val onResult: KeyIndex?
) : (Any?) -> Unit {
    override fun invoke(billingError: Any?) {
        onResult?.invoke(CallbackResult.Failure(billingError as BillingError))
    }
}
