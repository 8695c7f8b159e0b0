package paiduser

import Ae.PreferencesHolder
import Wf.PreferenceStore

// Moves the paid-user flag from the old store to the new one when the new one has none yet.
internal class PaidUserMigration(
    private val oldPrefs: PreferenceStore,
    private val newPrefs: PreferenceStore
) {
    fun migrate() {
        // An existing value in the new store is never overwritten, so repeated calls do nothing
        // once it is set.
        if (newPrefs.getPaidUserFlag() == null) {
            val existingValue = oldPrefs.getPaidUserFlag()
            if (existingValue != null) {
                // The old key is removed only after the write, and only when a value was found.
                newPrefs.putBoolean2("ipn_consent_paid_user", existingValue)
                (oldPrefs.storage as PreferencesHolder).prefs.edit().remove("ipn_consent_paid_user").apply()
            }
        }
    }
}
