package app.billing

import awaiting.PendingResult
import resuming.resumeWithException

/**
 * Resumes the pending call with the purchases error wrapped in an [ErrorWrapper].
 */
public class PurchasesErrorHandler(
    private val handler: PendingResult,
) : (BillingError, Boolean) -> Unit {
    /**
     * The Boolean is never read. Every error resumes the pending call exceptionally.
     */
    override fun invoke(purchasesError: BillingError, read: Boolean) {
        val `$this$toDomainError` = purchasesError
        val it = `$this$toDomainError`
        val error = ErrorWrapper(it)
        resumeWithException(handler, error)
        return
    }
}
