package com.selmemex.mobilesdk.model

import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * A vendor of the global vendor list: what it asks consent for, the purposes it claims
 * legitimate interest for, its features, its device storage and its policy links.
 */
@Serializable
data class Vendor(
    val id: Int,
    val name: String? = null,
    val purposes: List<Int>? = null,
    val legIntPurposes: List<Int>? = null,
    val flexiblePurposes: List<Int>? = null,
    val specialPurposes: List<Int>? = null,
    val features: List<Int>? = null,
    val specialFeatures: List<Int>? = null,
    val policyUrl: String? = null,
    val cookieMaxAgeSeconds: Long? = null,
    val usesCookies: Boolean? = null,
    val cookieRefresh: Boolean? = null,
    val usesNonCookieAccess: Boolean? = null,
    val deviceStorageDisclosureUrl: String? = null,
    val dataRetention: DataRetention? = null,
    val urls: List<Urls?>? = null,
    val dataDeclaration: List<Int>? = null,
    val isCustom: Boolean = false
) {
    /**
     * Loads the vendor's device storage disclosures from its deviceStorageDisclosureUrl off the
     * main thread and hands them to the callback on the main thread (an empty list without a URL
     * or when loading fails).
     */
    fun getDisclosures(callback: LRVendorDisclosuresCallback) {
        val main = Handler(Looper.getMainLooper())
        val url = deviceStorageDisclosureUrl
        if (url.isNullOrBlank()) { main.post { callback.invoke(emptyList()) }; return }
        Thread({
            val disclosures = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                Json { ignoreUnknownKeys = true }.decodeFromString(DisclosureFile.serializer(), text).disclosures.orEmpty()
            } catch (e: Exception) {
                Logger.e(this, "Disclosures not loaded from $url: $e")
                emptyList()
            }
            main.post { callback.invoke(disclosures) }
        }, "LRPrivacyManager-disclosures").start()
    }
}
