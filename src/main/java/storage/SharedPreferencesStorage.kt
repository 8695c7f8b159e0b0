/*
 * Implements CmpPreferences by reading each TCF value straight from the iab preferences under its
 * IABTCF_ key; only customPurposes comes from the optional sdk preferences, and it is null when
 * those are absent.
 */
package storage

import android.content.SharedPreferences
import preferences.CmpPreferences

/**
 * The IAB keys live in the app's default shared preferences (where ad SDKs look for them); the
 * SDK's own values in its preferences file. A missing key reads as null.
 */
class SharedPreferencesStorage(
    private val iab: SharedPreferences,
    private val sdk: SharedPreferences?,
) : CmpPreferences {
    /**
     * contains is checked first because getInt needs a default, so a stored 0 (gdprApplies 0, for
     * instance) reads as 0 while a missing key reads as null; a value stored as another type makes
     * getInt throw ClassCastException.
     */
    private fun int(key: String) = if (iab.contains(key)) iab.getInt(key, 0) else null
    private fun string(key: String) = iab.getString(key, null)

    override fun tcString() = string("IABTCF_TCString")
    override fun cmpId() = int("IABTCF_CmpSdkID")
    override fun cmpSdkVersion() = int("IABTCF_CmpSdkVersion")
    override fun gdprApplies() = int("IABTCF_gdprApplies")
    override fun useNonStandardStacks() = int("IABTCF_UseNonStandardTexts")
    override fun publisherCC() = string("IABTCF_PublisherCC")
    override fun purposeOneTreatment() = int("IABTCF_PurposeOneTreatment")
    /**
     * Under the TCF in-app keys this is a string of '0' and '1' characters whose first character
     * is purpose 1, so "110" means purposes 1 and 2 are consented.
     */
    override fun purposeConsents() = string("IABTCF_PurposeConsents")
    override fun vendorConsents() = string("IABTCF_VendorConsents")
    override fun purposeLegitimateInterests() = string("IABTCF_PurposeLegitimateInterests")
    override fun vendorLegitimateInterests() = string("IABTCF_VendorLegitimateInterests")
    override fun customPurposes() = sdk?.getString("customPurposes", null)
    override fun publisherConsents() = string("IABTCF_PublisherConsent")
    override fun publisherLegitimateInterests() = string("IABTCF_PublisherLegitimateInterests")
    override fun publisherCustomConsents() = string("IABTCF_PublisherCustomPurposesConsents")
    override fun publisherCustomLegitimateInterests() = string("IABTCF_PublisherCustomPurposesLegitimateInterests")
}
