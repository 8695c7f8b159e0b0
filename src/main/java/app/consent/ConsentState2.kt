/*
 * Reports consent as enabled when the consent data's service ids contain every required purpose.
 * The required set comes from the first of three sources that returns non-null.
 */
package app.consent

import app.util.SharedHelpers
import dalvatia.network.consent.ConsentData
import kotlin.LazyThreadSafetyMode

class ConsentState2(
    val consentData: ConsentData = DidomiConsentData(
        SharedHelpers.createDefaultInstance(),
        DidomiConsentManager(),
    ),
) : PurposesConfig {
    val store = PreferenceStore(lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConsentValueSupplier(2)))
    val fallback: PurposesSource? = null
    val primary = RequiredPurposesProvider(0)

    override fun getRequiredPurposes(): Set<String> =
        primary.getRequiredPurposes()
            ?: fallback?.getRequiredPurposes()
            ?: store.getRequiredPurposes()

    /**
     * An empty required set makes this true, since containsAll of nothing always holds.
     */
    override fun isEnabled(): Boolean =
        consentData.getServiceIds().containsAll(
            getRequiredPurposes()
        )
}
