/*
 * Resumes the destination continuation with a TransactionResult built from the transaction and
 * product change this callback receives.
 */
package app.billing

import continuation.ResumableContinuation
import coroutine.Continuations
import store.Transaction

class StoreTransactionHandler(
    val destination: ResumableContinuation
) : (Transaction, ProductChange) -> Unit {

    override fun invoke(proposal: Transaction, product: ProductChange) {
        // The product change comes first in TransactionResult, though the callback receives the
        // transaction first.
        val result = TransactionResult(product, proposal)
        Continuations.resumeWithValue(destination, result)
    }
}
