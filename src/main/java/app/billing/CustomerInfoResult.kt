/*
 * Four customer-info states: only Error and Success carry a payload, while Unknown and Empty are
 * singletons.
 */
package app.billing

sealed class CustomerInfoResult() {
    object Unknown : CustomerInfoResult()
    data class Error(val error: BillingError) : CustomerInfoResult()
    object Empty : CustomerInfoResult()
    data class Success(val customerInfo: CustomerInfo) : CustomerInfoResult()
}
