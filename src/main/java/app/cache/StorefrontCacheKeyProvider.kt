package app.cache

/**
 * Provides the memory cache key for the storefront.
 */
internal object StorefrontCacheKeyProvider : () -> String {
    /**
     * The key is constant, so every call addresses the same memory cache entry.
     */
    override fun invoke(): String {
        return "storefrontCacheKey"
    }
}
