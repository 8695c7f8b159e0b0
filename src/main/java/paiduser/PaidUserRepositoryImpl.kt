package paiduser

import Wf.PreferenceStore
import dalvatia.network.billing.IAPClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Implementation of the [ConsentInfoProvider] interface.
 * This class listens for purchase updates from the [IAPClient], stores the paid user
 * status and provides a flow that emits it as a boolean.
 */
internal class PaidUserRepositoryImpl(
    iapClient: IAPClient,
    private val preferenceStore: PreferenceStore,
    storageMigration: AdLoadCallbackWrapper,
    coroutineScope: CoroutineScope,
    coroutineDisptacher: CoroutineDispatcher
) : ConsentInfoProvider {

    /**
     * Any non-empty entitlement list counts as paid, and each changed value is written to the
     * store before it is shared.
     */
    private val consentFlow: SharedFlow<Boolean?> = iapClient
        .entitlements
        .map { !it.entitlements.isEmpty() }
        .distinctUntilChanged()
        .onEach { preferenceStore.putBoolean2("ipn_consent_paid_user", it) }
        .onStart<Boolean?> {
            // Migrates the stored flag first, then emits the currently stored value.
            withContext(storageMigration.owner as CoroutineDispatcher) {
                // Migration finishes before the stored flag is read, so a flag held only in the
                // old store is already copied when the first value is emitted.
                PaidUserMigration(
                    storageMigration.listener as PreferenceStore,
                    storageMigration.callback as PreferenceStore
                ).migrate()
            }
            // The stored value is null when nothing was ever saved. The distinctUntilChanged after
            // onStart drops a first entitlement value equal to it.
            emit(preferenceStore.getPaidUserFlag())
        }
        .distinctUntilChanged()
        .flowOn(coroutineDisptacher)
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    /**
     * Null here means no value has been emitted yet, not unpaid.
     */
    private val paidUserState: StateFlow<Boolean?> = consentFlow.stateIn(coroutineScope, SharingStarted.Eagerly, null)

    override fun getConsentFlow(): Flow<Boolean?> = consentFlow

    override fun getPaidUserState(): StateFlow<Boolean?> = paidUserState

}
