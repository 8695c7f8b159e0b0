package store

import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.model.configuration.UiConfig
import config.AppConfigStore as ConfigStore

/**
 * The store under the names that the vendor details page uses: the same configuration, texts,
 * vendor list and choices as config.AppConfigStore (one store, read and written through), with
 * the publisher's and a vendor's "all claimed" and "all locked" checks. A vendor or the publisher
 * claims its purposes (or legitimate interests) when it names any; they are all locked when every
 * one of them is in the configuration's locked purposes (the vendor's own entry, or the publisher's).
 */
object AppConfigStore {
    private val store = ConfigStore

    val config: Configuration? get() = store.configuration
    val uiConfig: UiConfig? get() = store.uiConfig
    val vendorList: VendorList? get() = store.vendorList
    val language: String get() = store.language
    val lang: LangLocalization? get() = store.localization
    val publisherConfig: PublisherConfiguration? get() = store.publisherConfiguration

    val newPurposesAccepted: MutableSet<Int> get() = store.purposeConsents
    val newLegitimateIntAccepted: MutableSet<Int> get() = store.legIntConsents
    val newSpecialFeaturesAccepted: MutableSet<Int> get() = store.specialConsents
    val newVendorsIdInConsentList: MutableSet<Int> get() = store.vendorConsents
    val newVendorsIdInLegIntList: MutableSet<Int> get() = store.vendorLegIntConsents

    /** The publisher's purposes all switched on; switching adds or removes all of them. */
    var isAllPurposesAccepted: Boolean
        get() = publisherConfig?.purposes.let { !it.isNullOrEmpty() && newPurposesAccepted.containsAll(it) }
        set(value) = publisherConfig?.purposes.orEmpty().let { if (value) newPurposesAccepted.addAll(it) else newPurposesAccepted.removeAll(it.toSet()) }

    var isAllLegIntAccepted: Boolean
        get() = publisherConfig?.legIntPurposes.let { !it.isNullOrEmpty() && newLegitimateIntAccepted.containsAll(it) }
        set(value) = publisherConfig?.legIntPurposes.orEmpty().let { if (value) newLegitimateIntAccepted.addAll(it) else newLegitimateIntAccepted.removeAll(it.toSet()) }

    fun isAllPurposesClaimedByVendor(vendor: Vendor): Boolean = !vendor.purposes.isNullOrEmpty()
    fun isAllLegIntClaimedByVendor(vendor: Vendor): Boolean = !vendor.legIntPurposes.isNullOrEmpty()
    fun isAllFlexibleClaimedByVendor(vendor: Vendor): Boolean = !vendor.flexiblePurposes.isNullOrEmpty()

    fun isAllPurposesLockedForVendor(vendorId: Int): Boolean = allLocked(vendor(vendorId)?.purposes, lockedFor(vendorId))
    fun isAllLegIntLockedForVendor(vendorId: Int): Boolean = allLocked(vendor(vendorId)?.legIntPurposes, lockedFor(vendorId))

    fun isAllPurposesClaimedByPublisher(): Boolean = !publisherConfig?.purposes.isNullOrEmpty()
    fun isAllLegIntClaimedByPublisher(): Boolean = !publisherConfig?.legIntPurposes.isNullOrEmpty()
    fun isAllPurposesLockedForPublisher(): Boolean = allLocked(publisherConfig?.purposes, publisherConfig?.lockedPurposes)
    fun isAllLegIntLockedForPublisher(): Boolean = allLocked(publisherConfig?.legIntPurposes, publisherConfig?.lockedPurposes)

    private fun vendor(id: Int): Vendor? = vendorList?.vendorsList?.firstOrNull { it.id == id }
    private fun lockedFor(vendorId: Int): List<Int>? =
        config?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { it.vendorId == vendorId }?.purposes
    private fun allLocked(ids: List<Int>?, locked: List<Int>?): Boolean =
        !ids.isNullOrEmpty() && locked != null && locked.containsAll(ids)
}
