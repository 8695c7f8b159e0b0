package common

import config.AppConfigStore

/**
 * The choice set that a switch row of the given SwitchCategory type writes to: 96 purposes
 * (consent), 97 special purposes, 100 special features (the special choices), 99 features,
 * 101 vendors (consent), 103 purposes under legitimate interest.
 */
object ConsentChoices {
    fun choicesFor(type: Int): MutableSet<Int> = when (type) {
        96 -> AppConfigStore.purposeConsents
        97 -> AppConfigStore.specialPurposeChoices
        100 -> AppConfigStore.specialConsents
        101 -> AppConfigStore.vendorConsents
        103 -> AppConfigStore.legIntConsents
        else -> AppConfigStore.featureChoices
    }
}
