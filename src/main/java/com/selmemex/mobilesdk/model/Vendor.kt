package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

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
)
