package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * One entry of a vendor's device storage disclosure (the JSON at its deviceStorageDisclosureUrl):
 * what it stores (a cookie, web storage...), under which name, on which domain, for how long,
 * and for which purposes.
 */
@Serializable
data class Disclosure(
    val identifier: String? = null,
    val type: String? = null,
    val maxAgeSeconds: Long? = null,
    val cookieRefresh: Boolean? = null,
    val domain: String? = null,
    val purposes: List<Int>? = null
)

/** The disclosure file: its list of entries. */
@Serializable
internal data class DisclosureFile(val disclosures: List<Disclosure>? = null)

/** Gets a vendor's disclosures, on the main thread; an empty list when there are none or they could not be loaded. */
fun interface LRVendorDisclosuresCallback {
    fun invoke(disclosures: List<Disclosure>)
}
