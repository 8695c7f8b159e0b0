/*
 * Throwable carrying an optional message, cause and purchases error code.
 */
package app.billing

import pd.q_2

class BillingException(
    message: String? = null,
    cause: Throwable? = null,
    val purchasesErrorCode: q_2 = q_2.UnknownError,
) : Throwable(message, cause)
