/*
 * Invoking it fetches customer info through the owner's backend with the stored arguments, passing
 * three wrappers around the same optional callback.
 */
package app.billing

import kotlin.jvm.functions.Function0

class RestorePurchasesTask(
    val owner: SyncRequest,
    val appUserId: String,
    val isRestore: Boolean,
    val productIds: Set<String>,
    val callback: KeyIndex?
) : Function0<Unit> {
    override fun invoke() {
        owner.backend.fetchCustomerInfo(
            appUserId,
            isRestore,
            productIds,
            PlayButtonRow(callback),
            ErrorResultAdapter(callback),
            SuccessResultAdapter(callback)
        )
    }
}
