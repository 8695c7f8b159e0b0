package app.navigation

import common.ConnectionPreconditions
import com.google.android.gms.internal.measurement.Y3_2
import y.v_2

/**
 * Loads configs that are not found in the in memory cache from the local database.
 */
class ConfigCacheLoader(@JvmField val store: RelatedItemsView) :
    v_2<String, Y3_2>(20) {

    /**
     * Given an app id, return it's corresponding Y3_2, read from the database on a cache miss.
     * Returns null when the database has no entry for the app id.
     */
    override fun a(appId: String): Y3_2? {
        ConnectionPreconditions.requireValid(appId)
        with(store) {
            checkState()
            ConnectionPreconditions.requireValid(appId)
            val database = core.database
            ServiceCore.checkInitialized(database)
            // A missing row returns null before anything is parsed or applied.
            val dbEntry = database.readConfig(appId) ?: return null
            val logger = runtime.logger
            AppRuntime.checkReady(logger)
            logger.verbose.log(appId, "Populate EES config from database on cache miss. appId")
            applyConfig(appId, parseConfig(appId, dbEntry.data as ByteArray))
            // Read the stored value from a copy of the cache entries.
            val cache = configCache
            // The copy is taken while holding the cache.c lock, so the iteration does not
            // interleave with other code that locks on cache.c.
            val snapshot = synchronized(cache.c) {
                val size = cache.b.a.entries.size
                val copy = LinkedHashMap<Any?, Any?>(size)
                for (entry in cache.b.a.entries) {
                    copy[entry.key] = entry.value
                }
                copy
            }
            // The result is whatever the cache holds for appId after applyConfig, or null if it
            // holds nothing.
            return snapshot[appId] as Y3_2?
        }
    }
}
