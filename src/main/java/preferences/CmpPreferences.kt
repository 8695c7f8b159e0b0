package preferences

/** The stored consent as the IAB TCF in-app keys give it (IABTCF_*), plus the SDK's own. */
interface CmpPreferences {
    fun tcString(): String?
    fun cmpId(): Int?
    fun cmpSdkVersion(): Int?
    fun gdprApplies(): Int?
    fun useNonStandardStacks(): Int?
    fun publisherCC(): String?
    fun purposeOneTreatment(): Int?
    fun purposeConsents(): String?
    fun vendorConsents(): String?
    fun purposeLegitimateInterests(): String?
    fun vendorLegitimateInterests(): String?
    fun customPurposes(): String?
    fun publisherConsents(): String?
    fun publisherLegitimateInterests(): String?
    fun publisherCustomConsents(): String?
    fun publisherCustomLegitimateInterests(): String?
}
