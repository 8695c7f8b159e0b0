package com.ixtafen.weeronline.domain.subscription.repository

/**
 * Repository for retrieving store-related information such as the user's country.
 */
interface StorefrontRepository {
    /**
     * Returns the country code of the user's current storefront (e.g., "NL", "CZ", "US").
     */
    suspend fun getCountryCode(): String?
}
