/*
 * Supplies an AdCache to callers through its only method, getCache.
 */
package ads.engine;

public interface CacheProvider {
    AdCache getCache();
}
