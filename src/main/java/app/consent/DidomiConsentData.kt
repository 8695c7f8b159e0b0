/*
 * Reads IAB TCF consent values from preference storage and turns them into purpose IDs and a
 * consent screen state. The vendor and purpose ID lists come from the ConsentManager2 adapter.
 */
package app.consent

import app.text.digitValue
import dalvatia.network.consent.ConsentData

internal class DidomiConsentData(
    private val storage: PreferenceStore,
    private val didomiConsentAdapter: ConsentManager2
) : ConsentData {

    override fun getServiceIds() = didomiConsentAdapter.enabledVendorIds

    // 1-based positions of the granted purposes in the IAB purposes string.
    override fun getPurposeIds(): LinkedHashSet<Int> {
        val ids = LinkedHashSet<Int>()
        // For example, "1011" gives {1, 3, 4}, and a missing string gives an empty set.
        purposeString?.forEachIndexed { index, char ->
            if (digitValue(char) == 1) ids.add(index + 1)
        }
        return ids
    }

    override fun getEnabledServiceIds() = didomiConsentAdapter.enabledPurposeIds
    override val status
        get() = purposeString.let {
            // For example, "11111111110" is Partial because only ten of the first eleven purposes
            // are granted, and "000" is NoConsent.
            when {
                it == null -> ScreenState.Unknown
                it.isEmpty() -> ScreenState.NoConsent
                // Full consent requires the first 11 purposes to be granted.
                it.length >= 11 && it.take(11).all { p -> digitValue(p) == 1 } -> ScreenState.Full
                it.any { p -> digitValue(p) == 1 } -> ScreenState.Partial
                else -> ScreenState.NoConsent
            }
        }
    override val consentProviderId: String?
        get() = storage.getString("IABTCF_TCString")

    /**
     * Throws IllegalStateException when any stored character has a digit value outside 0..1. Both
     * getPurposeIds and status read this value, so either can fail on bad storage.
     */
    val purposeString: String?
        get() = storage.getString("IABTCF_PurposeConsents")?.also { s ->
            check(s.all { char -> digitValue(char) in 0..1 }) { "Invalid purposes string $s" }
        }

    companion object {
        val purposeIds = listOf(1, 3, 4)
    }
}
