package config

import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.model.configuration.UiConfig

/**
 * What the privacy manager screens show and edit while one is open: the configuration, its texts
 * in the chosen language, the vendor list, and the user's choices so far (ids per kind). The
 * choices start from the saved consent (ConsentManager) and are saved by ConsentManager.
 */
object AppConfigStore {
    var configuration: Configuration? = null
    var uiConfig: UiConfig? = null
    var vendorList: VendorList? = null
    var language: String = "en"

    val purposeConsents = linkedSetOf<Int>()
    val legIntConsents = linkedSetOf<Int>()
    val specialConsents = linkedSetOf<Int>()
    val specialPurposeChoices = linkedSetOf<Int>()
    val featureChoices = linkedSetOf<Int>()
    val vendorConsents = linkedSetOf<Int>()
    val vendorLegIntConsents = linkedSetOf<Int>()
    val lockedPurposeIds = linkedSetOf<Int>()
    val publisherConsents = linkedSetOf<Int>()
    val publisherLegitimateInterests = linkedSetOf<Int>()

    /** Set when a purpose that vendors ask consent for (or claim legitimate interest for) is switched on. */
    var purposeConsentMarked = false
        private set
    var legIntConsentMarked = false
        private set

    /** The texts of the chosen language, else of the configuration's default language. */
    val localization: LangLocalization?
        get() = configuration?.localization?.let { it[language] ?: it[configuration?.defaultLocale ?: "en"] }

    val publisherConfiguration: PublisherConfiguration?
        get() = configuration?.consentDataConfig?.publisher

    /** The vendors that the consent covers: those the configuration names, or all of the list. */
    val vendors get() = vendorList?.vendorsList.orEmpty().filter { vendor ->
        configuration?.consentDataConfig?.vendors.let { it.isNullOrEmpty() || it.contains(vendor.id) }
    }

    val vendorPurposeIds: Set<Int> get() = vendors.flatMap { it.purposes.orEmpty() }.toSet()
    val vendorLegIntPurposeIds: Set<Int> get() = vendors.flatMap { it.legIntPurposes.orEmpty() }.toSet()

    val purposes: List<Purpose> get() = vendorList?.purposesList.orEmpty()

    fun hasPurpose(id: Int): Boolean = purposes.any { it.id == id }

    fun isPurposeLocked(id: Int): Boolean = publisherConfiguration?.lockedPurposes?.contains(id) == true

    fun isLegIntPurpose(id: Int): Boolean =
        vendorLegIntPurposeIds.contains(id) || publisherConfiguration?.legIntPurposes?.contains(id) == true

    fun shouldMarkPurposeConsent(id: Int): Boolean = vendorPurposeIds.contains(id)
    fun shouldMarkLegIntConsent(id: Int): Boolean = vendorLegIntPurposeIds.contains(id)
    fun setPurposeConsentMarked(value: Boolean) { purposeConsentMarked = value }
    fun setLegIntConsentMarked(value: Boolean) { legIntConsentMarked = value }

    /** True when every purpose that vendors or the publisher ask consent for, and every special feature, is switched on. */
    fun allConsentsGiven(): Boolean {
        val asked = vendorPurposeIds + publisherConfiguration?.purposes.orEmpty()
        val specialFeatures = vendorList?.specialFeaturesList.orEmpty().map { it.id }
        return purposeConsents.containsAll(asked) && specialConsents.containsAll(specialFeatures)
    }

    fun getAllowedPurposes(): MutableList<Int> = purposeConsents.toMutableList()
    fun getAllowedSpecialFeatures(): MutableList<Int> =
        vendorList?.specialFeaturesList.orEmpty().map { it.id }.filter { specialConsents.contains(it) }.toMutableList()
    fun getAllowedVendors(): MutableList<Int> = vendorConsents.toMutableList()
    fun getAllowedLegitimateInterestPurposes(): MutableList<Int> = legIntConsents.toMutableList()
    fun getAllowedLegitimateInterestVendors(): MutableList<Int> = vendorLegIntConsents.toMutableList()

    /** The publisher's own purposes that are switched on. */
    fun getPublisherConsents(): MutableList<Int> =
        publisherConfiguration?.purposes.orEmpty().filter { purposeConsents.contains(it) }.toMutableList()
    fun getPublisherLegitimateInterests(): MutableList<Int> =
        publisherConfiguration?.legIntPurposes.orEmpty().filter { legIntConsents.contains(it) }.toMutableList()

    /** Drops everything, when the privacy manager closes. */
    fun release() {
        configuration = null
        uiConfig = null
        vendorList = null
        listOf(purposeConsents, legIntConsents, specialConsents, specialPurposeChoices, featureChoices, vendorConsents, vendorLegIntConsents,
            lockedPurposeIds, publisherConsents, publisherLegitimateInterests).forEach { it.clear() }
        purposeConsentMarked = false
        legIntConsentMarked = false
    }
}
