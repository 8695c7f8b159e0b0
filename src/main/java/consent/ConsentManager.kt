package consent

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import config.AppConfigStore
import com.selmemex.mobilesdk.database.DatabaseManager
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import consentdata.ConsentDataHolder
import decoder.PublisherRestrictions
import decoder.TcStringEncoder
import decoder.TcStringModel
import decoder.VendorSet
import extensions.isDarkModeEnabled
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import listener.ConsentCallback
import logging.Logger2
import manager.ForegroundState
import storage.SharedPreferencesStorage

/**
 * The privacy manager's entry. The host configures it with its configuration; the global vendor
 * list is fetched from vendorListUrl. showPrivacyManager opens ParentHomeScreen, which fills in
 * once both are ready; its accept, deny and save actions come back here and are stored as the IAB
 * TCF in-app keys (IABTCF_*, in the default shared preferences) that ad SDKs read.
 */
object ConsentManager {
    /** Where the global vendor list (GVL v3 JSON) is fetched from. */
    var vendorListUrl: String = "https://vendor-list.consensu.org/v3/vendor-list.json"

    private var appContext: Context? = null
    private var configuration: com.selmemex.mobilesdk.model.configuration.Configuration? = null
    private var vendorList: VendorList? = null
    private val configurationListeners = mutableListOf<() -> Unit>()
    private val vendorListListeners = mutableListOf<() -> Unit>()
    private val consentCallbacks = mutableListOf<ConsentCallback>()
    private val main = Handler(Looper.getMainLooper())

    fun configure(context: Context, config: LRPrivacyManagerConfig) {
        appContext = context.applicationContext
        ForegroundState.context = appContext
        configuration = config.fallbackConfiguration
        val waiting = configurationListeners.toList().also { configurationListeners.clear() }
        if (waiting.isNotEmpty()) main.post { fillStore(); waiting.forEach { it() } }
        synchronized(this) {
            // A new configuration starts over: screens still waiting on the old one are not told.
            vendorList = null
            vendorListListeners.clear()
        }
        Thread(::loadVendorList, "LRPrivacyManager-gvl").start()
    }

    /** The ids of the loaded vendor list's vendors, or null before it is loaded. */
    fun vendorIds(): List<Int>? = vendorList?.vendorsList?.map { it.id }

    fun addConsentCallback(callback: ConsentCallback) { consentCallbacks.add(callback) }

    /** Opens the privacy manager over the given context (a new task when it is not an activity). */
    fun showPrivacyManager(context: Context) {
        val intent = Intent(context, ParentHomeScreen::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Runs the listener on the main thread once the configuration is there (at once if it is). */
    fun onConfigurationReady(listener: () -> Unit) {
        if (configuration != null) { fillStore(); main.post(listener) } else configurationListeners.add(listener)
    }

    /** Runs the listener on the main thread once the vendor list has been loaded. */
    fun onVendorListReady(listener: () -> Unit) {
        synchronized(this) {
            if (vendorList == null) { vendorListListeners.add(listener); return }
        }
        fillStore(); main.post(listener)
    }

    private fun loadVendorList() {
        val list = try {
            val connection = URL(vendorListUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            Json { ignoreUnknownKeys = true }.decodeFromString(VendorList.serializer(), text).also { it.parseVendorList() }
        } catch (e: Exception) {
            Logger2.error(this, "Vendor list not loaded from $vendorListUrl: $e")
            val error = ConsentError(ConsentError.VENDOR_LIST_UNAVAILABLE, "The vendor list could not be loaded")
            main.post { consentCallbacks.forEach { it.onConsentResult(false, error) } }
            return
        }
        val listeners = synchronized(this) {
            vendorList = list
            vendorListListeners.toList().also { vendorListListeners.clear() }
        }
        main.post {
            fillStore()
            listeners.forEach { it() }
        }
    }

    /**
     * Puts the configuration, the vendor list and the saved choices into AppConfigStore for the
     * screens, unless they are there already.
     */
    private fun fillStore() {
        val config = configuration ?: return
        if (AppConfigStore.configuration == null) {
            AppConfigStore.configuration = config
            val deviceLanguage = Locale.getDefault().language
            AppConfigStore.language =
                if (config.supportedLocales?.contains(deviceLanguage) == true) deviceLanguage else config.defaultLocale ?: "en"
            val dark = appContext?.isDarkModeEnabled() == true
            AppConfigStore.uiConfig = if (dark) config.uiConfig?.darkMode else config.uiConfig?.normalMode
            getConsentData()?.let(::showChoices)
        }
        if (AppConfigStore.vendorList == null) AppConfigStore.vendorList = vendorList
    }

    /** The saved choices in AppConfigStore, in place of those there, so that the screens show them. */
    private fun showChoices(saved: ConsentData) {
        AppConfigStore.purposeConsents.apply { clear(); addAll(saved.purposesAllowed) }
        AppConfigStore.specialConsents.apply { clear(); addAll(saved.specialFeaturesAllowed) }
        AppConfigStore.vendorConsents.apply { clear(); addAll(saved.vendorsAllowed) }
        AppConfigStore.legIntConsents.apply { clear(); addAll(saved.legIntPurposesAllowed) }
        AppConfigStore.vendorLegIntConsents.apply { clear(); addAll(saved.legIntVendorsAllowed) }
    }

    private fun preferences(): SharedPreferences? = appContext?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    /** The saved choices, or null when nothing has been saved yet. */
    fun getConsentData(): ConsentData? {
        val prefs = preferences() ?: return null
        if (!prefs.contains(PURPOSE_CONSENTS)) return null
        fun ids(key: String) = prefs.getString(key, "").orEmpty().withIndex().filter { it.value == '1' }.map { it.index + 1 }.toMutableList()
        return ConsentData(
            ids(PURPOSE_CONSENTS), ids(SPECIAL_FEATURES), ids(VENDOR_CONSENTS), ids(PURPOSE_LEG_INT), ids(VENDOR_LEG_INT),
            ConsentDataHolder(ids(PUBLISHER_CONSENT), ids(PUBLISHER_LEG_INT))
        )
    }

    /** Everything that vendors and the publisher ask for is allowed; legitimate interests too. */
    suspend fun acceptAll(navId: Int) {
        val vendors = AppConfigStore.vendors
        val publisher = AppConfigStore.publisherConfiguration
        val data = ConsentData(
            (vendors.flatMap { it.purposes.orEmpty() } + publisher?.purposes.orEmpty()).distinct().sorted().toMutableList(),
            vendorList?.specialFeaturesList.orEmpty().map { it.id }.toMutableList(),
            vendors.map { it.id }.toMutableList(),
            (vendors.flatMap { it.legIntPurposes.orEmpty() } + publisher?.legIntPurposes.orEmpty()).distinct().sorted().toMutableList(),
            vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toMutableList(),
            ConsentDataHolder(publisher?.purposes.orEmpty().toMutableList(), publisher?.legIntPurposes.orEmpty().toMutableList())
        )
        save(data, navId)
    }

    /**
     * Nothing is allowed by consent. Legitimate interests stay claimed unless the configuration
     * says deny-all handles them too.
     */
    suspend fun denyAll(navId: Int) {
        val keepLegInt = configuration?.consentDataConfig?.handleLegIntOnAcceptAndDenyAll != true
        val vendors = AppConfigStore.vendors
        val publisher = AppConfigStore.publisherConfiguration
        val data = ConsentData(
            legIntPurposesAllowed = if (keepLegInt) vendors.flatMap { it.legIntPurposes.orEmpty() }.distinct().sorted().toMutableList() else mutableListOf(),
            legIntVendorsAllowed = if (keepLegInt) vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toMutableList() else mutableListOf(),
            publisher = ConsentDataHolder(publisherLegitimateInterests = if (keepLegInt) publisher?.legIntPurposes.orEmpty().toMutableList() else mutableListOf())
        )
        save(data, navId)
    }

    /** The choices made on the screens; navId tells which screen they were saved from. */
    suspend fun saveAndExit(consentData: ConsentData, navId: Int, saveExitShown: Boolean, exitRequested: Boolean) {
        Logger2.debug(this, "Save and exit from screen $navId (dialog shown: $saveExitShown, close: $exitRequested)")
        save(consentData, navId)
    }

    private suspend fun save(data: ConsentData, navId: Int) {
        val saved = withContext(Dispatchers.IO) {
            val prefs = preferences() ?: return@withContext false
            val config = configuration
            val maxVendor = (vendorList?.vendorsList.orEmpty().maxOfOrNull { it.id } ?: 0)
            prefs.edit()
                .putInt("IABTCF_CmpSdkID", config?.cmpId ?: 0)
                .putInt("IABTCF_CmpSdkVersion", config?.cmpVersion ?: 0)
                .putInt("IABTCF_PolicyVersion", vendorList?.tcfPolicyVersion ?: 0)
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PublisherCC", config?.consentDataConfig?.publisherCC.orEmpty().uppercase(Locale.ROOT).ifEmpty { "AA" })
                .putInt("IABTCF_PurposeOneTreatment", if (config?.consentDataConfig?.purposeOneTreatment == true) 1 else 0)
                .putInt("IABTCF_UseNonStandardTexts", if (config?.useNonStandardStacks == true) 1 else 0)
                .putString(PURPOSE_CONSENTS, bits(data.purposesAllowed, 11))
                .putString(PURPOSE_LEG_INT, bits(data.legIntPurposesAllowed, 11))
                .putString(SPECIAL_FEATURES, bits(data.specialFeaturesAllowed, 2))
                .putString(VENDOR_CONSENTS, bits(data.vendorsAllowed, maxVendor))
                .putString(VENDOR_LEG_INT, bits(data.legIntVendorsAllowed, maxVendor))
                .putString(PUBLISHER_CONSENT, bits(data.publisher.publisherConsents, 11))
                .putString(PUBLISHER_LEG_INT, bits(data.publisher.publisherLegitimateInterests, 11))
                .putString("IABTCF_TCString", tcString(data, navId))
                .putInt("LR_vendorListVersion", vendorList?.vendorListVersion ?: 0)
                .putInt("LR_consentScreen", navId)
                .putLong("LR_lastInteraction", System.currentTimeMillis())
                .commit()
        }
        if (saved) showChoices(data)
        val error = if (saved) null else ConsentError(ConsentError.STORAGE, "The choices could not be stored")
        ForegroundState.userActionComplete = saved
        appContext?.let { context ->
            val storage = SharedPreferencesStorage(
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE)
            )
            EventStatusListenerCommandHandler.notify(saved, DatabaseManager(context), storage)
        }
        consentCallbacks.forEach { it.onConsentResult(saved, error) }
    }

    /** The choices as the core segment of a TCF v2 TC string. */
    private fun tcString(data: ConsentData, navId: Int): String {
        val config = configuration
        val now = System.currentTimeMillis()
        return TcStringEncoder.encode(
            TcStringModel(
                version = 2, created = now, lastUpdated = now,
                cmpId = config?.cmpId ?: 0, cmpVersion = config?.cmpVersion ?: 0, consentScreen = navId,
                consentLanguage = AppConfigStore.language.ifEmpty { "en" },
                vendorListVersion = vendorList?.vendorListVersion ?: 0, tcfPolicyVersion = vendorList?.tcfPolicyVersion ?: 0,
                isServiceSpecific = true, useNonStandardTexts = config?.useNonStandardStacks == true,
                specialFeatureOptIns = data.specialFeaturesAllowed.toSet(), purposesConsent = data.purposesAllowed.toSet(),
                purposesLITransparency = data.legIntPurposesAllowed.toSet(),
                purposeOneTreatment = config?.consentDataConfig?.purposeOneTreatment == true,
                publisherCC = config?.consentDataConfig?.publisherCC.orEmpty().ifEmpty { "AA" },
                consents = VendorSet(data.vendorsAllowed.toSet()), legitimateInterests = VendorSet(data.legIntVendorsAllowed.toSet()),
                publisherRestrictions = PublisherRestrictions(emptyList()),
            )
        )
    }

    /** "1" for each allowed id from 1 up, as long as the largest id (at least minLength). */
    private fun bits(ids: Collection<Int>, minLength: Int): String {
        val length = maxOf(minLength, ids.maxOrNull() ?: 0)
        return (1..length).joinToString("") { if (ids.contains(it)) "1" else "0" }
    }

    private const val PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    private const val PURPOSE_LEG_INT = "IABTCF_PurposeLegitimateInterests"
    private const val SPECIAL_FEATURES = "IABTCF_SpecialFeaturesOptIns"
    private const val VENDOR_CONSENTS = "IABTCF_VendorConsents"
    private const val VENDOR_LEG_INT = "IABTCF_VendorLegitimateInterests"
    private const val PUBLISHER_CONSENT = "IABTCF_PublisherConsent"
    private const val PUBLISHER_LEG_INT = "IABTCF_PublisherLegitimateInterests"
}
