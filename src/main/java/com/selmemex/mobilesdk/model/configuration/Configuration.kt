/*
 * Builds a settings object from JSON bytes, which are either read from a local file path or passed
 * in directly. Construction fails with IllegalArgumentException when the bytes are missing, are
 * not a JSON object, or are rejected by validation. parseFile first decodes the bytes into a
 * separate temporary Configuration. setDefaultValues then fills that object's null fields from the
 * embedded defaultConfigurationJson, isValid checks it, and setConfiguration copies its fields
 * onto the instance being built. equals, hashCode and toString all work over the same properties
 * through Apache Commons builders.
 */
package com.selmemex.mobilesdk.model.configuration

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder
import org.json.JSONObject
import util.CharsetProvider
import logging.Logger

@Serializable
class Configuration private constructor(

    var cmpId: Int? = null,
    var appId: String? = null,
    var cmpVersion: Int? = null,

    @SerialName("configVersion")
    var configurationVersion: Int? = null,
    var logging: Boolean? = null,

    @SerialName("suppressUI")
    var suppressUserInterface: Boolean? = null,
    var displayNotice: Boolean? = null,
    var defaultLocale: String? = null,
    var useNonStandardStacks: Boolean? = null,
    var redisplayAfter: Delay? = null,
    var consentDataConfig: ConsentDataConfiguration? = null,
    var geoTargeting: GeoTargeting? = null,
    var supportedLocales: Set<String>? = null,
    var topics: Topics? = null,
    var localization: Localization? = null,
    var uiConfig: UiConfigTypes? = null,
    var disclosure: Disclosure? = null,
    var libraryVersion: Int? = null,
    var noticeConfig: NoticeConfig? = null,
    var preferenceLink: PreferenceLink? = null,
    var automaticallyDisplayConsentWall: Boolean? = null
) {

    /**
     * Treats url as a local file path, not a network address, because getFromUrl opens it with
     * FileInputStream. A missing or unreadable file makes getFromUrl return null, which parseFile
     * turns into an IllegalArgumentException. So this constructor throws rather than returning an
     * object with all-null properties.
     */
    constructor(url: String) : this() {
        // buffer may be null here; it is passed on unchecked because parseFile is the single place
        // that rejects null.
        val buffer = getFromUrl(url)

        createConfiguration(buffer)
    }

    /**
     * Takes the raw JSON bytes directly and runs the same pipeline as the path constructor. A null
     * array is allowed by the signature but is rejected by parseFile with
     * IllegalArgumentException.
     */
    constructor(buffer: ByteArray?) : this() {
        createConfiguration(buffer)
    }

    /**
     * Runs a fixed sequence: parse, fill defaults, validate, copy. Defaults must be applied before
     * isValid. For example, JSON without a consentDataConfig key decodes with that field null,
     * receives the default's consentDataConfig, and that default object is what then gets
     * validated. The copy into this happens only after validation passes, so an exception never
     * leaves this object partly assigned.
     */
    private fun createConfiguration(buffer: ByteArray?) {
        // configurationData is a separate instance produced by the serializer, not this; every
        // step until setConfiguration works on it.
        val configurationData = parseFile(buffer)
        // Mutates configurationData in place, replacing only its null properties.
        setDefaultValues(configurationData)

        if (!isValid(configurationData)) {
            val errorMessage =
                "Invalid configuration data provided. Default configuration will be used."
            Logger.logError(this, errorMessage)
            // Thrown from inside the constructor, so the caller receives no instance at all when
            // validation fails.
            throw IllegalArgumentException("Invalid configuration data error. Please provide valid configuration data.")
        }

        // Only reached after validation succeeds; this is the single point where this instance
        // gets its values.
        setConfiguration(configurationData)
    }

    /**
     * Reads the whole file into one in-memory buffer whose size comes from available(). On any
     * Exception it logs a message and returns null instead of rethrowing. The null return is how a
     * read failure reaches parseFile, which converts it into the constructor's
     * IllegalArgumentException.
     */
    private fun getFromUrl(url: String): ByteArray? {
        val buffer = try {
            // use closes the stream whether the read completes or throws, before any catch block
            // runs.
            FileInputStream(File(url)).use {
                val bytes = ByteArray(it.available())
                it.read(bytes)
                bytes
            }
        } catch (e: IOException) {
            // The catch blocks only log and return null, so which one matches changes the log
            // message but not the outcome.
            Logger.logError(this, "Loading fallback configuration file from assets failed.")
            // This return exits getFromUrl itself, not just the try expression, so buffer is never
            // assigned and the debug log below is skipped.
            return null
        } catch (e: JSONException) {
            Logger.logError(this, "Fallback configuration file is not a valid JSON.")
            return null
        } catch (e: Exception) {
            Logger.logError(this, "Loading configuration failed.")
            return null
        }
        // Reached only when the read finished without an exception; the bytes may still not be
        // JSON, which parseFile checks next.
        Logger.logDebug(this, "Prepared fallback configuration.")
        return buffer
    }

    /**
     * Turns the bytes into a decoded Configuration in two passes. First, org.json's JSONObject
     * checks that the text is a well-formed JSON object. Then kotlinx.serialization maps the text
     * onto the properties. Failures in the first pass are logged and rethrown as
     * IllegalArgumentException. Errors in the second pass are not caught here and leave the method
     * as the decoder throws them, for example a JSON array given where an object property such as
     * redisplayAfter is expected.
     */
    private fun parseFile(buffer: ByteArray?): Configuration {
        if (buffer == null) {
            val errorMessage = "Reading data error. Please provide valid fallback configuration url."
            // A null buffer means either the file read failed or the caller passed null; both
            // cases end here with the same exception.
            Logger.logError(this, errorMessage)
            throw IllegalArgumentException("Reading data error. Please provide valid fallback configuration url.")
        } else {
            // CharsetProvider.charset() decides how the bytes become text. The same string feeds
            // both the syntax check and the decoder, so both passes see identical input.
            val json = String(buffer, CharsetProvider.charset())
            // Checks the JSON syntax before decoding it.
            try {
                // The created object is discarded; the call is made only so that JSONException is
                // thrown for malformed input. Examples are truncated text or a top-level array
                // like [1], which is valid JSON but not an object.
                JSONObject(json)
            } catch (e: JSONException) {
                val errorMessage =
                    "Reading configuration json error. Please provide valid fallback configuration url."
                Logger.logError(this, errorMessage)
                throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
            } catch (e: Exception) {
                // Any other exception from the check ends with the same exception message as a
                // syntax error; only the logged line tells the two cases apart.
                val errorMessage = "Reading configuration unknown error occurred."
                Logger.logError(this, errorMessage)
                throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
            }
            // ignoreUnknownKeys lets keys without a matching property pass at every nesting level.
            // The embedded defaults depend on it, because keys such as minConfigVersion,
            // publisherCountry and externalLinks have no property here and would otherwise make
            // decoding fail. isLenient relaxes the decoder's syntax rules. A new Json instance is
            // built on every call.
            return Json {
                ignoreUnknownKeys = true
                isLenient = true
            }.decodeFromString(serializer(), json)
        }
    }

    /**
     * Assigns each property by reference from configurationData, including any value still null.
     * Nothing is deep-copied, so this instance and the discarded temporary share the same nested
     * objects.
     */
    private fun setConfiguration(configurationData: Configuration) {
        cmpId = configurationData.cmpId
        appId = configurationData.appId
        cmpVersion = configurationData.cmpVersion
        configurationVersion = configurationData.configurationVersion
        logging = configurationData.logging
        suppressUserInterface = configurationData.suppressUserInterface
        displayNotice = configurationData.displayNotice
        defaultLocale = configurationData.defaultLocale
        useNonStandardStacks = configurationData.useNonStandardStacks
        redisplayAfter = configurationData.redisplayAfter
        consentDataConfig = configurationData.consentDataConfig
        geoTargeting = configurationData.geoTargeting
        supportedLocales = configurationData.supportedLocales
        topics = configurationData.topics
        localization = configurationData.localization
        uiConfig = configurationData.uiConfig
        useNonStandardStacks = configurationData.useNonStandardStacks
        libraryVersion = configurationData.libraryVersion
        disclosure = configurationData.disclosure
        noticeConfig = configurationData.noticeConfig
        preferenceLink = configurationData.preferenceLink
        automaticallyDisplayConsentWall = configurationData.automaticallyDisplayConsentWall
    }

    /**
     * Compares the properties pairwise through EqualsBuilder. For non-array objects it calls the
     * left value's own equals, so nested types such as Topics or UiConfigTypes compare by whatever
     * equality they define. Two nulls count as equal, while null against a value does not. The set
     * of properties compared matches the set hashCode appends, so equal objects produce equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that returns true without reading any property.
        if (other === this) {
            return true
        }
        // A null argument also returns false here, since null is not an instance of Configuration.
        if (other !is Configuration) {
            return false
        }

        val configuration = other
        val builder = EqualsBuilder()

        // The order of appends does not change the result, but any property added to the class
        // must be appended both here and in hashCode to keep the two consistent.
        builder.append(cmpId, configuration.cmpId)
        builder.append(appId, configuration.appId)
        builder.append(cmpVersion, configuration.cmpVersion)
        builder.append(configurationVersion, configuration.configurationVersion)
        builder.append(logging, configuration.logging)
        builder.append(suppressUserInterface, configuration.suppressUserInterface)
        builder.append(displayNotice, configuration.displayNotice)
        builder.append(defaultLocale, configuration.defaultLocale)
        builder.append(useNonStandardStacks, configuration.useNonStandardStacks)
        builder.append(redisplayAfter, configuration.redisplayAfter)
        builder.append(consentDataConfig, configuration.consentDataConfig)
        builder.append(geoTargeting, configuration.geoTargeting)
        builder.append(supportedLocales, configuration.supportedLocales)
        builder.append(topics, configuration.topics)
        builder.append(localization, configuration.localization)
        builder.append(uiConfig, configuration.uiConfig)
        builder.append(libraryVersion, configuration.libraryVersion)
        builder.append(disclosure, configuration.disclosure)
        builder.append(uiConfig, configuration.uiConfig)
        builder.append(noticeConfig, configuration.noticeConfig)
        builder.append(preferenceLink, configuration.preferenceLink)
        builder.append(automaticallyDisplayConsentWall, configuration.automaticallyDisplayConsentWall)

        // isEquals turns false at the first mismatching append and stays false; later appends are
        // skipped rather than resetting it.
        return builder.isEquals
    }

    /**
     * Folds the same properties as equals into HashCodeBuilder in a fixed order, and null values
     * are accepted without throwing. Every property is a mutable var. Changing one after the
     * object is stored in a HashSet, or used as a HashMap key, changes its hash, and the entry can
     * then no longer be found.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(cmpId)
            .append(appId)
            .append(cmpVersion)
            .append(configurationVersion)
            .append(logging)
            .append(suppressUserInterface)
            .append(displayNotice)
            .append(defaultLocale)
            .append(useNonStandardStacks)
            .append(redisplayAfter)
            .append(consentDataConfig)
            .append(geoTargeting)
            .append(supportedLocales)
            .append(topics)
            .append(localization)
            .append(uiConfig)
            .append(libraryVersion)
            .append(disclosure)
            .append(noticeConfig)
            .append(preferenceLink)
            .append(automaticallyDisplayConsentWall)
            .toHashCode()
    }

    /**
     * Uses ToStringBuilder's default style: the class name and identity hash, then label=value
     * pairs in the order appended. Each label is free text written here and is not derived from
     * the property, so renaming a property does not update its label. Nested values print through
     * their own toString, so the output includes every localization string when those objects
     * expose them.
     */
    override fun toString(): String {
        return ToStringBuilder(this)
            .append("cmpID", cmpId)
            .append("appId", appId)
            .append("cmpVersion", cmpVersion)
            .append("configurationVersion", configurationVersion)
            .append("logging", logging)
            .append("suppressUserInterface", suppressUserInterface)
            .append("displayNotice", displayNotice)
            .append("defaultLocale", defaultLocale)
            .append("useNonStandardStacks", useNonStandardStacks)
            .append("redisplayAfter", redisplayAfter)
            .append("consentDataConfig", consentDataConfig)
            .append("geoTargeting", geoTargeting)
            .append("supportedLocales", supportedLocales)
            .append("topics", topics)
            .append("localization", localization)
            .append("uiConfig", uiConfig)
            .append("librayVersion", libraryVersion)
            .append("disclosure", disclosure)
            .append("noticeConfig", noticeConfig)
            .append("preferenceLink", preferenceLink)
            .append("automaticallyDisplayConsentWall", automaticallyDisplayConsentWall)
            .toString()
    }

    /**
     * Holds the steps that work without a receiving instance: validation, default filling and the
     * embedded default JSON. createConfiguration calls them on the decoded temporary object.
     */
    companion object {

        /**
         * Returns false for a null argument, or when a present consentDataConfig reports itself
         * invalid. No other property is checked, so a configuration whose consentDataConfig is
         * null passes even if every other field is null too. Inside createConfiguration the
         * defaults have already filled consentDataConfig, so the delegated check decides the
         * result.
         */
        fun isValid(configuration: Configuration?): Boolean {
            if (configuration == null) {
                return false
            }
            // Starts as true, so an absent consentDataConfig leaves the configuration valid.
            var isValid = true
            val consentDataConfig = configuration.consentDataConfig

            if (consentDataConfig != null) {
                // The outcome rests entirely on ConsentDataConfiguration.isValid and its own
                // rules.
                isValid = consentDataConfig.isValid()
            }

            return isValid
        }

        // Fills every unset field of the given configuration from the default configuration.
        fun setDefaultValues(configuration: Configuration) {
            // Decodes defaultConfigurationJson afresh on every call, so each filled configuration
            // receives its own default objects instead of sharing one instance with other
            // configurations. The decoder settings match parseFile's. The embedded JSON needs
            // them, because it carries keys with no matching property.
            val defaultConfiguration: Configuration = Json {
                ignoreUnknownKeys = true
                isLenient = true
            }.decodeFromString(serializer(), defaultConfigurationJson)
            // Each assignment keeps a present value and takes the default only when the value is
            // null, so an explicit false or 0 survives. For example, input {"logging": false}
            // keeps logging false, while a missing displayNotice becomes true from the defaults.
            // Nested objects are taken whole: if the input has a geoTargeting object, none of the
            // default geoTargeting's values are merged into it.
            configuration.cmpId = configuration.cmpId ?: defaultConfiguration.cmpId
            configuration.appId = configuration.appId ?: defaultConfiguration.appId
            configuration.cmpVersion = configuration.cmpVersion ?: defaultConfiguration.cmpVersion
            configuration.configurationVersion =
                configuration.configurationVersion ?: defaultConfiguration.configurationVersion
            configuration.logging = configuration.logging ?: defaultConfiguration.logging
            configuration.suppressUserInterface =
                configuration.suppressUserInterface ?: defaultConfiguration.suppressUserInterface
            configuration.displayNotice = configuration.displayNotice ?: defaultConfiguration.displayNotice
            // defaultLocale and supportedLocales are filled independently. An input that sets only
            // supportedLocales still receives the default defaultLocale, and nothing here checks
            // that the locale is contained in the set.
            configuration.defaultLocale = configuration.defaultLocale ?: defaultConfiguration.defaultLocale
            configuration.useNonStandardStacks =
                configuration.useNonStandardStacks ?: defaultConfiguration.useNonStandardStacks
            configuration.redisplayAfter = configuration.redisplayAfter ?: defaultConfiguration.redisplayAfter
            // Runs before isValid in createConfiguration, so input without this key is validated
            // using the default's consentDataConfig.
            configuration.consentDataConfig =
                configuration.consentDataConfig ?: defaultConfiguration.consentDataConfig
            configuration.geoTargeting = configuration.geoTargeting ?: defaultConfiguration.geoTargeting
            configuration.supportedLocales =
                configuration.supportedLocales ?: defaultConfiguration.supportedLocales
            configuration.topics = configuration.topics ?: defaultConfiguration.topics
            configuration.localization = configuration.localization ?: defaultConfiguration.localization
            configuration.uiConfig = configuration.uiConfig ?: defaultConfiguration.uiConfig
            configuration.disclosure = configuration.disclosure ?: defaultConfiguration.disclosure
            configuration.noticeConfig = configuration.noticeConfig ?: defaultConfiguration.noticeConfig
            configuration.preferenceLink = configuration.preferenceLink ?: defaultConfiguration.preferenceLink
            configuration.automaticallyDisplayConsentWall =
                configuration.automaticallyDisplayConsentWall
                    ?: defaultConfiguration.automaticallyDisplayConsentWall
        }

        const val defaultConfigurationJson = "{\n" +
                "  \"cmpId\": 3,\n" +
                "  \"appId\": \"\",\n" +
                "  \"cmpVersion\": 0,\n" +
                "  \"configVersion\": 0,\n" +
                "  \"automaticallyDisplayConsentWall\": true,\n" +
                "  \"minConfigVersion\": 1,\n" +
                "  \"logging\": false,\n" +
                "  \"suppressUI\": false,\n" +
                "  \"publisherCountry\": \"\",\n" +
                "  \"purposeOneTreatment\": false,\n" +
                "  \"useNonStandardStacks\": false,\n" +
                "  \"displayNotice\": true,\n" +
                "  \"redisplayAfter\": {\n" +
                "    \"accept\": 31536000,\n" +
                "    \"reject\": 31536000,\n" +
                "    \"vendorChange\": 2592000,\n" +
                "    \"configChange\": 2592000\n" +
                "  },\n" +
                "  \"consentDataConfig\": {\n" +
                "    \"vendors\": [],\n" +
                "    \"lockedPurposesPerVendor\": [],\n" +
                "    \"handleLegIntOnAcceptAndDenyAll\": false,\n" +
                "    \"purposeOneTreatment\": false,\n" +
                "    \"publisherCC\": \"\",\n" +
                "    \"publisher\": {\n" +
                "      \"enabled\": false,\n" +
                "      \"purposes\": [],\n" +
                "      \"legIntPurposes\": [],\n" +
                "      \"lockedPurposes\": [],\n" +
                "      \"specialPurposes\": [],\n" +
                "      \"features\": [],\n" +
                "      \"name\": \"Publisher / Brand\",\n" +
                "      \"policyUrl\": \"https://publisher.com/policy\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"geoTargeting\": {\n" +
                "    \"allCountries\": false,\n" +
                "    \"countries\": [\n" +
                "      \"AT\",\n" +
                "      \"BE\",\n" +
                "      \"BG\",\n" +
                "      \"HR\",\n" +
                "      \"CY\",\n" +
                "      \"CZ\",\n" +
                "      \"DK\",\n" +
                "      \"EE\",\n" +
                "      \"FI\",\n" +
                "      \"FR\",\n" +
                "      \"DE\",\n" +
                "      \"GR\",\n" +
                "      \"HU\",\n" +
                "      \"IE\",\n" +
                "      \"IT\",\n" +
                "      \"LT\",\n" +
                "      \"LV\",\n" +
                "      \"LU\",\n" +
                "      \"MT\",\n" +
                "      \"NL\",\n" +
                "      \"PL\",\n" +
                "      \"PT\",\n" +
                "      \"RO\",\n" +
                "      \"SK\",\n" +
                "      \"SI\",\n" +
                "      \"ES\",\n" +
                "      \"SE\",\n" +
                "      \"GB\"\n" +
                "    ],\n" +
                "    \"includeSelection\": true\n" +
                "  },\n" +
                "  \"supportedLocales\": [\n" +
                "    \"en\"\n" +
                "  ],\n" +
                "  \"defaultLocale\": \"en\",\n" +
                "  \"topics\": {\n" +
                "    \"en\": [\n" +
                "      {\n" +
                "        \"title\": \"Why Do You Need My Consent?\",\n" +
                "        \"text\": \"<p>This site and its partners store and access personal data based on unique identifiers such as cookies. The EU General Data Protection Regulation calls for freely-given consent prior to processing any personal data. As such, to provide the best experience for you on our properties, we ask for your consent to allow us and our partners to process your data. \\n\\nBy accepting or rejecting consent, you give your express consent with regards to data processing on this site. You agree to share your personal data with us and our partners on this site. If you do not consent to or withdraw consent from data processing by us and our partners, this may adversely affect site functions and your experience.\\n\\nTo see the list of vendors processing your data, click on the “Our Partners” link below.\\n</p>\",\n" +
                "        \"tip\": \"\",\n" +
                "        \"icon\": \"how-is-my-data-used\",\n" +
                "        \"expanded\": false,\n" +
                "        \"showOnNotice\": false,\n" +
                "        \"displayPurposes\": false\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  \"localization\": {\n" +
                "    \"en\": {\n" +
                "      \"accept\": \"Accept\",\n" +
                "      \"acceptAll\": \"Accept All\",\n" +
                "      \"acceptAllDescription\": \"By accepting all, you will allow all purposes we and third-parties request.\",\n" +
                "      \"accessibilityAccept\": \"Accept all vendors and purposes.\",\n" +
                "      \"accessibilityBack\": \"Go back to the previous page.\",\n" +
                "      \"accessibilityBooleanConsent\": \"Controls to enable or disable consent.\",\n" +
                "      \"accessibilityBooleanLI\": \"Controls to enable or disable legitimate interest.\",\n" +
                "      \"accessibilityClose\": \"Close the Privacy Manager window.\",\n" +
                "      \"accessibilityCustomize\": \"Customize your consent preferences.\",\n" +
                "      \"accessibilityDeviceStorageDisclosure\": \"View the vendor's additional storage and access information.\",\n" +
                "      \"accessibilityDisclosurePurpose\": \"View the list of purposes.\",\n" +
                "      \"accessibilityFeatureInfo\": \"Read more detailed information about this feature.\",\n" +
                "      \"accessibilityFeatureVendors\": \"View the vendors that use this feature.\",\n" +
                "      \"accessibilityInformationModule\": \"Go to the Privacy Information page.\",\n" +
                "      \"accessibilityLanguage\": \"Language selector.\",\n" +
                "      \"accessibilityPrivacyPolicy\": \"View the vendor’s privacy policy.\",\n" +
                "      \"accessibilityPurposeInfo\": \"Read more detailed information about this purpose.\",\n" +
                "      \"accessibilityPurposeList\": \"View the list of purposes and features.\",\n" +
                "      \"accessibilityPurposesConsent\": \"View the purposes for which the vendor request consent.\",\n" +
                "      \"accessibilityPurposesLI\": \"View the purposes for which the vendor claims legitimate interest.\",\n" +
                "      \"accessibilityReject\": \"Reject all vendors and purposes.\",\n" +
                "      \"accessibilitySave\": \"Save your consent preferences and exit.\",\n" +
                "      \"accessibilityStackInfo\": \"Read more detailed information about this functionality.\",\n" +
                "      \"accessibilityToggle\": \"Go to the Privacy Manager window.\",\n" +
                "      \"accessibilityTopic\": \"Read more on this topic.\",\n" +
                "      \"accessibilityVendorFeatures\": \"View the features that are used by the vendor.\",\n" +
                "      \"accessibilityVendorList\": \"View the list of vendors.\",\n" +
                "      \"accessibilityVendors\": \"View the vendors that request consent and claim legitimate interest.\",\n" +
                "      \"accessibilityVendorsConsent\": \"View the vendors that request consent.\",\n" +
                "      \"accessibilityVendorsLI\": \"View the vendors that claim legitimate interest.\",\n" +
                "      \"accessibilityWindow\": \"Privacy Manager window.\",\n" +
                "      \"alwaysOn\": \"Always On\",\n" +
                "      \"auditIdExplanation\": \"The Audit ID is a random unique number that is generated for you when you visit this website. The Audit ID is only logged and stored after you save your consent preferences. The purpose of the Audit ID is to keep a record of your preference history on which cookies you accepted and when. The information kept in relation to your Audit ID includes: timestamp, version of vendor list, and a list of vendors that are allowed to process your data.\",\n" +
                "      \"auditIdTitle\": \"Audit ID\",\n" +
                "      \"backButtonDialogBody\": \"Before continuing you need to make a choice concerning your privacy settings.\",\n" +
                "      \"backButtonDialogButton\": \"Ok\",\n" +
                "      \"backButtonDialogTitle\": \"Save Your Preferences\",\n" +
                "      \"backToNotice\": \"Back\",\n" +
                "      \"cancel\": \"Cancel\",\n" +
                "      \"close\": \"Close\",\n" +
                "      \"consent\": \"Consent\",\n" +
                "      \"cookieMaxAgeSeconds\": \"The maximum storage duration is\",\n" +
                "      \"copyToClipboard\": \"Copy to Clipboard\",\n" +
                "      \"customResurfacingElaboration\": \"\",\n" +
                "      \"deny\": \"Reject\",\n" +
                "      \"denyAll\": \"Reject All\",\n" +
                "      \"denyAllDescription\": \"Be aware that by clicking “Reject” not all features of this app may operate properly.\",\n" +
                "      \"deviceStorageDisclosure\": \"Device Storage Disclosure\",\n" +
                "      \"disclosureIntro\": \"We use your data for:\",\n" +
                "      \"domain\": \"Host\",\n" +
                "      \"exitButtonBoxDescription\": \"By pressing OK you are confirming your privacy preferences. It’s possible to change your settings at any time.\",\n" +
                "      \"exitButtonBoxTitle\": \"Save Your Preferences\",\n" +
                "      \"featureDetailsDescription\": \"Features support purposes and improve our ability to deliver services to you. See below to learn more about this feature and who is using it to process your data.\",\n" +
                "      \"featureDetailsProcessingDataFor\": \"Vendors Using This Feature\",\n" +
                "      \"featureDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"features\": \"Features\",\n" +
                "      \"giveConsentToAll\": \"Give Consent to All\",\n" +
                "      \"iabExplanation\": \"Consent is stored and processed in compliance with the IAB Transparency and Consent Framework policy.\",\n" +
                "      \"identifier\": \"Identifier Name\",\n" +
                "      \"introDescription\": \"To provide the best experiences, we and our partners use technologies like cookies to store and/or access device information. Consenting to these technologies will allow us and our partners to process personal data such as browsing behaviour or unique IDs on this site.\",\n" +
                "      \"introTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"legitimateInterest\": \"Legitimate Interest\",\n" +
                "      \"legitimateInterestNote\": \"For some purposes, your personal data may be processed on the legal ground of legitimate interest, you can exercise your right to object to companies processing personal data based on legitimate interest.\",\n" +
                "      \"manageSettings\": \"Manage Settings\",\n" +
                "      \"manageVendors\": \"Our Partners\",\n" +
                "      \"maxAgeSeconds\": \"Maximum Storage Duration\",\n" +
                "      \"moreInfo\": \"More Info\",\n" +
                "      \"myAuditId\": \"My Audit ID\",\n" +
                "      \"off\": \"Off\",\n" +
                "      \"ok\": \"Ok\",\n" +
                "      \"on\": \"On\",\n" +
                "      \"privacyInformation\": \"Information\",\n" +
                "      \"privacyInformationDescription\": \"Dig deeper and learn more about why we need your consent, why and how we use your data, where your consent is used, how to update your preferences, and more.\",\n" +
                "      \"privacyInformationSubtitle\": \"Learn About Privacy\",\n" +
                "      \"privacyManager\": \"Privacy Manager\",\n" +
                "      \"publisherDetailsDescription\": \"See below to learn more about which purposes we are requesting consent and/or claiming legitimate interest to process your data for.\",\n" +
                "      \"publisherDetailsIntroText\": \"See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.\",\n" +
                "      \"publisherDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"purposeDetailsClaimingLegitimateInterestFor\": \"Vendors Claiming Legitimate Interest\",\n" +
                "      \"purposeDetailsRequiringConsentFor\": \"Vendors Requesting Consent\",\n" +
                "      \"purposes\": \"Purposes\",\n" +
                "      \"purposesDetailsDescription\": \"See below to learn more about this purpose and who is requesting consent and/or claiming legitimate interest to process your data for this purpose.\",\n" +
                "      \"purposesDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"purposesTabDescription\": \"We and selected companies may access and use your data for the purposes below. Click into any purpose to customise your preferences and to learn who is requesting consent and/or claiming legitimate interest to process your data for that purpose.\",\n" +
                "      \"purposesTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"reset\": \"Reset\",\n" +
                "      \"resetAuditIdDialogBody\": \"Resetting your Audit ID will make it impossible for the website owner to verify your consent history prior to the reset.\",\n" +
                "      \"resetAuditIdDialogTitle\": \"Reset Audit ID?\",\n" +
                "      \"resetMyAuditId\": \"Reset My Audit ID\",\n" +
                "      \"resurfacingElaborationMenu\": \"You can update your choices at any time by going to the settings menu.\",\n" +
                "      \"resurfacingElaborationNoToggle\": \"You can change your settings at any time by visiting our privacy policy.\",\n" +
                "      \"resurfacingElaborationToggle\": \"You can update your choices at any time by clicking on the Privacy icon in the bottom of the screen.\",\n" +
                "      \"revokeConsentToAll\": \"Revoke Consent to All\",\n" +
                "      \"saveAndExit\": \"Save and Exit\",\n" +
                "      \"specialFeaturesDetailsDescription\": \"Features support purposes and improve our ability to deliver services to you. See below to customise your preferences with regard to this feature and/or learn more about this feature and who is using it to process your data. Features may still be used to ensure security, prevent fraud, and debug regardless of your choice.\",\n" +
                "      \"specialFeaturesDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"specialPurposeDetailsDescription\": \"This purpose is necessary for the service to function properly and therefore cannot be rejected nor turned off. The data for this purpose can only be used for the specified data processing operations.\",\n" +
                "      \"specialPurposeDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"thirdPartyVendors\": \"Our Partners\",\n" +
                "      \"tip\": \"TIP!\",\n" +
                "      \"type\": \"Storage Type\",\n" +
                "      \"usesCookieAccessTrue\": \"This vendor utilizes cookies and other methods of storage (e.g. local storage) or accessing information on your device.\",\n" +
                "      \"usesNonCookieAccessFalse\": \"This vendor utilizes cookies as a means of storage or accessing information on your device.\",\n" +
                "      \"usesNonCookieAccessTrue\": \"This vendor utilizes other methods of storage (e.g. local storage) or accessing information on your device.\",\n" +
                "      \"vendorDetailsClaimingLegitimateInterestFor\": \"Claiming Legitimate Interest To\",\n" +
                "      \"vendorDetailsRequiringConsentFor\": \"Requesting Consent To\",\n" +
                "      \"vendorDetailsSupportingFeature\": \"Feature(s) in Use\",\n" +
                "      \"vendors\": \"Vendors\",\n" +
                "      \"vendorsDetailsDescription\": \"See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.\",\n" +
                "      \"vendorsDetailsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"vendorsTabDescription\": \"These are the vendors who process your data. Click into any vendor to customise your data processing preferences and learn which purposes they are requesting consent and/or which purposes they are claiming legitimate interest for.\",\n" +
                "      \"vendorsTitle\": \"Your Choice. Your Experience.\",\n" +
                "      \"vendorsUsingThisPurpose\": \"Vendors Using This Purpose\",\n" +
                "      \"viewPrivacyPolicy\": \"View Privacy Policy\",\n" +
                "      \"purposesTabNote\": \"Please note that when all purposes are disallowed, some site functionality may be affected.\",\n" +
                "      \"privacyManagerToggle\": \"Manage Privacy Settings\",\n" +
                "      \"imprint\": \"Imprint\",\n" +
                "      \"privacyPolicy\": \"Privacy Policy\",\n" +
                "      \"accessibilityPolicy\": \"View the organisation's privacy policy page.\",\n" +
                "      \"accessibilityImprint\": \"View the organisation's contact information page.\",\n" +
                "      \"deviceStorageDisclosureNote\": \"No device storage and access information provided by the vendor.\",\n" +
                "      \"vendorTooltip\": \"This vendor may process your personal data based on legitimate interest. Click on the vendor for more information or to object to this processing.\",\n" +
                "      \"purposeTooltip\": \"Some vendors may process your personal data based on legitimate interest for this purpose. Click on the purpose for more information or to object to this processing.\",\n" +
                "      \"stackStatusAccept\": \"Accepted All\",\n" +
                "      \"stackStatusReject\": \"Rejected All\",\n" +
                "      \"stackStatusPartial\": \"Partial\",\n" +
                "      \"stackStatus\": \"Consent:\",\n" +
                "      \"searchVendor\": \"Search vendors\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"uiConfig\": {\n" +
                "    \"globalUiConfig\": {\n" +
                "      \"acceptBtnVisibility\": true,\n" +
                "      \"acceptAllDialogEnabled\": true,\n" +
                "      \"saveAndExitDialogEnabled\": true,\n" +
                "      \"saveAndExitEnabled\": true,\n" +
                "      \"denyBtnVisibility\": true,\n" +
                "      \"denyAllDialogEnabled\": true,\n" +
                "      \"denyAllAction\": 0,\n" +
                "      \"denyRestrictions\": 0,\n" +
                "      \"headerShowCloseBtn\": false,\n" +
                "      \"headerShowLogo\": true,\n" +
                "      \"closeDialogEnabledOnNotice\": true,\n" +
                "      \"closeDialogEnabledOnManager\": true,\n" +
                "      \"titleAlignment\": \"center\",\n" +
                "      \"rejectAllFirstLayerVisibility\": true,\n" +
                "      \"rejectAllSecondLayerVisibility\": true,\n" +
                "      \"backToNoticeVisibility\": false,\n" +
                "      \"androidCustomFont\": {\n" +
                "        \"useCustomFont\": false,\n" +
                "        \"regularFontName\": \"\",\n" +
                "        \"semiBoldFontName\": \"\",\n" +
                "        \"boldFontName\": \"\"\n" +
                "      },\n" +
                "      \"iOSCustomFont\": {\n" +
                "        \"useCustomFont\": false,\n" +
                "        \"regularFontName\": \"\",\n" +
                "        \"semiBoldFontName\": \"\",\n" +
                "        \"boldFontName\": \"\"\n" +
                "      }\n" +
                "    },\n" +
                "    \"darkMode\": {\n" +
                "      \"backgroundColor\": \"#000000\",\n" +
                "      \"headerColor\": \"#4a4949\",\n" +
                "      \"tabTitleFontColor\": \"#73c06b\",\n" +
                "      \"paragraphFontColor\": \"#ffffff\",\n" +
                "      \"accentFontColor\": \"#ff8b00\",\n" +
                "      \"navigationLinkFontColor\": \"#ff8b00\",\n" +
                "      \"secondaryBackgroundColor\": \"#212121\",\n" +
                "      \"acceptBtn\": {\n" +
                "        \"bgColor\": \"#f68d2e\",\n" +
                "        \"strokeColor\": \"#f68d2e\",\n" +
                "        \"textColor\": \"#ffffff\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"saveAndExitBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#f68d2e\",\n" +
                "        \"textColor\": \"#f68d2e\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"denyBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#C1C1C1\",\n" +
                "        \"textColor\": \"#C1C1C1\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"manageSettingsBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#f68d2e\",\n" +
                "        \"textColor\": \"#f68d2e\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"headerLogoUrl\": \"https://assets.cmp.example/pm-logo-light.png\"\n" +
                "    },\n" +
                "    \"normalMode\": {\n" +
                "      \"backgroundColor\": \"#ffffff\",\n" +
                "      \"headerColor\": \"#4a4949\",\n" +
                "      \"tabTitleFontColor\": \"#73c06b\",\n" +
                "      \"paragraphFontColor\": \"#48484A\",\n" +
                "      \"accentFontColor\": \"#48484A\",\n" +
                "      \"navigationLinkFontColor\": \"#48484A\",\n" +
                "      \"secondaryBackgroundColor\": \"#f5f5f5\",\n" +
                "      \"acceptBtn\": {\n" +
                "        \"bgColor\": \"#48484A\",\n" +
                "        \"strokeColor\": \"#48484A\",\n" +
                "        \"textColor\": \"#ffffff\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"saveAndExitBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#48484A\",\n" +
                "        \"textColor\": \"#48484A\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"denyBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#48484A\",\n" +
                "        \"textColor\": \"#48484A\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"manageSettingsBtn\": {\n" +
                "        \"bgColor\": \"#00FFFFFF\",\n" +
                "        \"strokeColor\": \"#48484A\",\n" +
                "        \"textColor\": \"#48484A\",\n" +
                "        \"borderShape\": \"rounded\",\n" +
                "        \"showShadow\": false\n" +
                "      },\n" +
                "      \"headerLogoUrl\": \"https://assets.cmp.example/pm-logo-light.png\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"noticeConfig\": {\n" +
                "    \"resurfacingElaboration\": \"noToggle\"\n" +
                "  },\n" +
                "  \"disclosure\": {\n" +
                "    \"hide\": false,\n" +
                "    \"hideCustomPurposes\": true,\n" +
                "    \"stacks\": [\n" +
                "      1,\n" +
                "      42\n" +
                "    ],\n" +
                "    \"stacksAndPurposesOrder\": [],\n" +
                "    \"customStacks\": {}\n" +
                "  },\n" +
                "  \"externalLinks\": {\n" +
                "    \"privacyPolicy\": {\n" +
                "      \"showLink\": false,\n" +
                "      \"url\": \"\"\n" +
                "    },\n" +
                "    \"imprint\": {\n" +
                "      \"showLink\": false,\n" +
                "      \"url\": \"\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"preferenceLink\": {\n" +
                "    \"enabled\": false,\n" +
                "    \"apiKey\": \"\",\n" +
                "    \"identifier\": \"\",\n" +
                "    \"identifyingField\": \"\",\n" +
                "    \"consentTriggerVersion\": 1,\n" +
                "    \"timeoutValue\": 5,\n" +
                "    \"timeoutOption\": \"minutes\"\n" +
                "  }\n" +
                "}\n"
    }
}
