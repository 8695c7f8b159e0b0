/*
 * A single shared instance serves as the error callback, passing every billing error to
 * ErrorLogger unchanged.
 */
package app.billing

import common.ErrorLogger

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Logs billing errors
class ErrorLogCallback : Function1<BillingError, Unit> {
    override fun invoke(error: BillingError) {
        ErrorLogger.log(error)
    }

    companion object {
        val instance = ErrorLogCallback()
    }
}
